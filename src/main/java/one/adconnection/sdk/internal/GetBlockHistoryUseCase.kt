package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.ContactLastDao
import com.melvevex.whowho.database.entities.ContactLast
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The calls this app blocked (the recent-call rows of the blocked type), newest first. Room keeps
 * the flow open and emits again whenever the table changes.
 */
class GetBlockHistoryUseCase @Inject constructor(
    private val contactLastDao: ContactLastDao,
) {
    @Suppress("UNCHECKED_CAST")
    fun getBlockHistory(): Flow<List<ContactLast>> = contactLastDao.getBlockHistoryList() as Flow<List<ContactLast>>
}
