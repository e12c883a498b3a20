package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.MemoListDao
import com.melvevex.whowho.database.entities.MemoData
import javax.inject.Inject

/**
 * Stores one memo (a row with the same id is replaced); answers the row id.
 */
class InsertMemoListUseCase @Inject constructor(
    private val memoListDao: MemoListDao,
) {
    suspend operator fun invoke(memo: MemoData): Long = memoListDao.insert(memo)

    /** The memo screen's name for the same insert. */
    suspend fun execute(memo: MemoData): Long = invoke(memo)
}
