package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.MessagesDao
import javax.inject.Inject

/**
 * The other party's number of an MMS thread, from the messages table (TBL_MESSAGES): the newest
 * MMS row of the thread whose number is not this phone's own; null when there is none.
 */
class GetMmsNumberUseCase @Inject constructor(
    private val messagesDao: MessagesDao,
) {
    suspend operator fun invoke(threadId: String): String? = messagesDao.getMmsNumberForWhoWho(threadId)
}
