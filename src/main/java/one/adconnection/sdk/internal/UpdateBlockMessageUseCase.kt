package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.BlockMessageDao
import javax.inject.Inject

/**
 * Replaces the text of a rejection message (the rejection message screen's edit); answers the
 * number of rows changed.
 */
class UpdateBlockMessageUseCase @Inject constructor(
    private val blockMessageDao: BlockMessageDao,
) {
    suspend operator fun invoke(preMessage: String, newMessage: String): Int =
        blockMessageDao.msgUpdate(preMessage, newMessage)
}
