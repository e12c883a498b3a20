/*
 * Looks up a phone number through the remote OEM spam-call endpoint and emits the resulting
 * LineInfo as a Flow. It saves the device model and OS release to preferences before the request.
 * On success, it enriches and stamps the result, stores it through insertLineInfoUseCase, and
 * emits it. On any other result, it emits the first locally stored value for the same number
 * instead.
 */
package com.melvevex.whowho.layer.domains

import android.os.Build
import com.melvevex.whowho.data.dto.SpamCallLiveDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.database.entities.addMyContactInfo
import com.melvevex.whowho.extension.decryptString
import com.melvevex.whowho.layer.domains.database.lineInfo.GetLineInfoUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.InsertLineInfoUseCase
import one.adconnection.sdk.internal.WhoWhoService
import javax.inject.Inject

class FetchSpamCallOemUseCase @Inject constructor(
    private val repository: WhoWhoService,
    private val prefs: AppSharedPreferences,
    private val insertLineInfoUseCase: InsertLineInfoUseCase,
    private val getLineInfoUseCase: GetLineInfoUseCase
) {
    suspend fun fetchSpamCall(dto: SpamCallLiveDTO): Flow<LineInfo?> = flow {
        prefs.set("SPU_K_MODEL_TEMP", Build.MODEL.toString())
        prefs.set("SPU_K_OS_VERSION_TEMP", Build.VERSION.RELEASE.toString())

        // The decrypted number is the key for both the contact-info merge and the local fallback
        // lookup.
        val searchPhoneNumber = dto.searchPhoneNumber.decryptString().toString()

        // The collector emits once for every upstream result, so this flow mirrors the remote
        // flow's emission count.
        repository.fetchSpamCallOem(dto).collect { result ->
            if (result is DataResult.Success) {
                val lineInfo = result.data.addMyContactInfo(searchPhoneNumber)
                lineInfo.updateDate = System.currentTimeMillis()
                // The user id from the response is written on every success, replacing any earlier
                // stored value.
                prefs.set("SPU_K_USER_SEQ_ID", lineInfo.userId.toString())

                // The insert is called before emit, so the record is handed to storage before
                // collectors receive it.
                insertLineInfoUseCase(lineInfo)

                emit(lineInfo)
            } else {
                // Fall back to the locally stored line info
                emit(getLineInfoUseCase.fetchLineInfo(searchPhoneNumber).first())
            }
        }
    }
}
