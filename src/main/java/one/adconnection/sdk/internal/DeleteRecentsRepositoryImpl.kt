package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.DeleteRecentsDao
import com.melvevex.whowho.database.entities.DeleteRecents
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Passes every call straight to the DAO.
 */
class DeleteRecentsRepositoryImpl @Inject constructor(
    private val deleteRecentsDao: DeleteRecentsDao,
) : DeleteRecentsRepository {

    override suspend fun isDeleteRecent(contentId: String, type: String): Boolean =
        deleteRecentsDao.isDeleteRecent(contentId, type)

    override suspend fun insert(list: List<DeleteRecents>): List<Long> = deleteRecentsDao.insertAll(list)

    override fun getDeleteRecentsAll(): Flow<List<DeleteRecents>> = deleteRecentsDao.getDeleteRecents()

    // The row limit is passed to the DAO unchanged.
    override fun getDeleteRecentsLimit(limit: Int): Flow<List<DeleteRecents>> =
        deleteRecentsDao.getDeleteRecentsLimit(limit)
}
