/*
 * Inserts blocked messages through the repository, using a batch insert for more than one message
 * and a single insert otherwise, and returns the new row ids. An empty array throws at
 * messages[0].
 */
package com.melvevex.whowho.layer.domains.database.blockmessage

import com.melvevex.whowho.database.entities.BlockMessage
import one.adconnection.sdk.internal.BlockMessageRepository

/**
 * 차단 메시지 삽입 UseCase
 */
class InsertBlockMessageUseCase(
    private val repository: BlockMessageRepository
) {
    suspend fun insertMessages(messages: Array<BlockMessage>): List<Long> {
        return if (messages.size > 1) {
            repository.insertAll(messages.toList())
        } else {
            listOf(repository.insert(messages[0]))
        }
    }
}
