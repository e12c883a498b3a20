package one.adconnection.sdk.internal

import com.melvevex.whowho.database.entities.BlockMessage

/**
 * The reject messages the user can send to a blocked caller (TBL_BLOCK_MESSAGE); DatabaseDataModule
 * binds BlockMessageRepositoryImpl.
 */
interface BlockMessageRepository {
    /** Stores one message (a row with the same key is replaced); answers its row id. */
    suspend fun insert(message: BlockMessage): Long

    suspend fun insertAll(messages: List<BlockMessage>): List<Long>
}
