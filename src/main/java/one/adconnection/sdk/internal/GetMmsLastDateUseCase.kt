package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.MessagesDao
import javax.inject.Inject

/**
 * The date of the newest MMS row stored in the messages table, where the next MMS sync starts.
 * Reads the database on the calling thread.
 */
class GetMmsLastDateUseCase @Inject constructor(
    private val messagesDao: MessagesDao,
) {
    operator fun invoke(): Long = messagesDao.getMmsLastDate()
}
