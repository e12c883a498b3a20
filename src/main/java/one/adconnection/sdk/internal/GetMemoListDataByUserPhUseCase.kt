package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.MemoListDao
import com.melvevex.whowho.database.entities.MemoData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The memos the user kept for one number, newest first; the call receiver shows them while the
 * call rings.
 */
class GetMemoListDataByUserPhUseCase @Inject constructor(
    private val memoListDao: MemoListDao,
) {
    operator fun invoke(userPh: String): Flow<List<MemoData>> = memoListDao.getMemoList_Data(userPh)
}
