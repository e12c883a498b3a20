package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.MemoListDao
import com.melvevex.whowho.database.entities.MemoData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The newest memo kept for a number (null when there is none); the call popup shows it.
 */
class GetLastMemoDataUseCase @Inject constructor(
    private val memoListDao: MemoListDao,
) {
    operator fun invoke(phoneNumber: String): Flow<MemoData?> =
        memoListDao.getLastMemo(phoneNumber)
}
