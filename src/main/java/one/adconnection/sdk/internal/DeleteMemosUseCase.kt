package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.MemoListDao
import javax.inject.Inject

/**
 * Removes memos by row id (the ids the server also knows them by); answers the number of rows
 * removed.
 */
class DeleteMemosUseCase @Inject constructor(
    private val memoListDao: MemoListDao,
) {
    suspend operator fun invoke(ids: List<Int>): Int = memoListDao.deleteMemoList(ids)

    /** The memo screen's name for the same removal. */
    suspend fun execute(ids: List<Int>): Int = invoke(ids)
}
