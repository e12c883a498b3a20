package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.BlockMessageDao
import com.melvevex.whowho.database.entities.BlockMessage
import javax.inject.Inject

/**
 * Passes every call straight to the DAO.
 */
class BlockMessageRepositoryImpl @Inject constructor(
    private val blockMessageDao: BlockMessageDao,
) : BlockMessageRepository {
    override suspend fun insert(message: BlockMessage): Long = blockMessageDao.insert(message)

    override suspend fun insertAll(messages: List<BlockMessage>): List<Long> = blockMessageDao.insertAll(messages)
}
