package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.BlockMessageDao
import com.melvevex.whowho.database.entities.BlockMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The rejection messages whose type is above [type], ordered by [column] (the rejection message
 * screen lists the user's own ones, with their type and text).
 */
class RejectMessagesUseCase @Inject constructor(
    private val blockMessageDao: BlockMessageDao,
) {
    // The DAO's query selects whole rows; the screen's rows read each one's type and text.
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(type: Int, column: String): Flow<MutableList<BlockMessage>> =
        (blockMessageDao.getRejectMessageByTypes(type, column) as Flow<List<BlockMessage>>)
            .map { rows -> rows.toMutableList() }
}
