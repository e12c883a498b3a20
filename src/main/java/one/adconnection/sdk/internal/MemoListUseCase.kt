package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.MemoListDao
import com.melvevex.whowho.database.entities.MemoData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The memo list screen: the memos of one number, or every memo when no number is given.
 */
class MemoListUseCase @Inject constructor(
    private val memoListDao: MemoListDao,
) {
    fun execute(phoneNumber: String?): Flow<List<MemoData>> =
        if (phoneNumber.isNullOrEmpty()) memoListDao.getMemoList() else memoListDao.getMemoList(phoneNumber)
}
