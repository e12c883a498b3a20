/*
 * Fills the local memo store from the server at most until a stored flag says memos were fetched.
 * invoke first checks that a saved user id, the device phone number and an unset fetched flag are
 * all present, and stops otherwise. It then deletes every locally listed memo that has an id,
 * requests the user's memos with the id and number encrypted, and hands each successful result to
 * insertMemoDB. insertMemoDB converts each Memo to MemoData and inserts the rows.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.Memo
import com.melvevex.whowho.database.entities.MemoData
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logInfo
import kotlinx.coroutines.flow.first
import one.adconnection.sdk.internal.AppMemoUseCase
import one.adconnection.sdk.internal.DeleteMemosUseCase
import one.adconnection.sdk.internal.GetMemoListUseCase
import one.adconnection.sdk.internal.InsertMemoListUseCase
import javax.inject.Inject

class FetchAppMemoUseCase @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val getMemoListUseCase: GetMemoListUseCase,
    private val deleteMemosUseCase: DeleteMemosUseCase,
    private val appMemoUseCase: AppMemoUseCase,
    private val insertMemoListUseCase: InsertMemoListUseCase,
) {
    /**
     * Inserts rows one call at a time in list order, so an empty list inserts nothing and each
     * returned id is only logged.
     */
    private suspend fun insertMemoDB(memoList: List<Memo>) {
        logDebug("insertMemoDB: IN, { count: ${memoList.size}, memos: $memoList }", METHOD_TAG)

        val memoDataList = memoList.map { MemoData.fromMemo(it) }

        memoDataList.forEach { memoData ->
            logDebug("insertMemoListUseCase.invoke: { memoData: $memoData }", METHOD_TAG)

            val returnId = insertMemoListUseCase(memoData)

            logInfo(">>>>>>>> returnId: $returnId")
        }
    }

    suspend operator fun invoke() {
        logDebug("invoke: IN", "FetchAppMemo")

        val userId = prefs.userId
        val isEmptyMemo = userId.isEmpty()
        val phoneNumber = WhoWhoApp.instance.getPhoneNumber()
        val isEmptyMobileNumber = phoneNumber.isEmpty()

        logDebug("userId.isEmpty(): ${isEmptyMemo}, phoneNumber.isEmpty(): ${isEmptyMobileNumber}", METHOD_TAG)

        // A blank user id or phone number ends the run before any database or network work.
        if (isEmptyMemo || isEmptyMobileNumber) return

        val isMEMO_FETCHED = prefs.hasMemoFetched()

        logDebug(" { MEMO_FETCHED: $isMEMO_FETCHED }", METHOD_TAG)

        // Once the fetched flag is set, local memos are neither deleted nor replaced.
        if (isMEMO_FETCHED) return

        val memoList = getMemoListUseCase().first()
        // first() reads a single snapshot of the local list. Memos with a null _ID are skipped,
        // and a null list gives an empty id list, so nothing is deleted.
        val memoIDList = memoList?.mapNotNull { memo -> memo._ID } ?: listOf()

        if (memoIDList.isNotEmpty()) {
            deleteMemosUseCase(memoIDList)
        }

        // Deletion runs before the request, so a non-success result inserts nothing and the
        // earlier deletion stays in place.
        appMemoUseCase(
            userId = userId.encryptString(),
            phoneNumber = WhoWhoApp.instance.getPhoneNumber().encryptString(),
        ).collect { result ->
            logDebug("appMemoUseCase.isSuccess: ${result is DataResult.Success}", METHOD_TAG)

            if (result is DataResult.Success) {
                insertMemoDB(memoList = result.data.memoInfo)
            }
        }
    }

    companion object {
        private const val METHOD_TAG = "FetchAppMemoUseCase"
    }
}
