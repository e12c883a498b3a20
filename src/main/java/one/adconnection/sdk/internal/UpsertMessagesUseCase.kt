package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.MessagesDao
import com.melvevex.whowho.database.entities.Messages
import javax.inject.Inject

/**
 * Stores one message row. The insert replaces on conflict, so a row with the same message id and
 * log type (the table's unique index) is overwritten rather than duplicated.
 */
class UpsertMessagesUseCase @Inject constructor(
    private val messagesDao: MessagesDao,
) {
    suspend operator fun invoke(messages: Messages): Long = messagesDao.insert(messages)
}
