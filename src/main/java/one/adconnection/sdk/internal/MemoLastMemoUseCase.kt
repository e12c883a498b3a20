package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.MemoListDao
import com.melvevex.whowho.database.entities.MemoData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The memo screen's last memo for a number (null when there is none).
 */
class MemoLastMemoUseCase @Inject constructor(
    private val memoListDao: MemoListDao,
) {
    fun execute(phoneNumber: String): Flow<MemoData?> =
        memoListDao.getLastMemo(phoneNumber)
}
