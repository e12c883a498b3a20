package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.ContactLastDao
import javax.inject.Inject

/**
 * Deletes recent-call rows (here: block history entries) by their ids; an empty list deletes
 * nothing. Returns the number of rows removed.
 */
class RemoveContactLastUseCase @Inject constructor(
    private val contactLastDao: ContactLastDao,
) {
    suspend fun remove(ids: List<Int>): Int = contactLastDao.removeBlockHistroyList(ids)
}
