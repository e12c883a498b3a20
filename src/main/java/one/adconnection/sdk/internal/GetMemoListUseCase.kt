package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.MemoListDao
import com.melvevex.whowho.database.entities.MemoData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Every memo kept on the device; the memo sync reads it once to learn which local rows to replace
 * with the server's copy.
 */
class GetMemoListUseCase @Inject constructor(
    private val memoListDao: MemoListDao,
) {
    operator fun invoke(): Flow<List<MemoData>?> = memoListDao.getMemoList()
}
