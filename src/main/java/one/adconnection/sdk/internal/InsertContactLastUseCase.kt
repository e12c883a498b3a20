package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.ContactLastDao
import com.melvevex.whowho.database.entities.ContactLast
import javax.inject.Inject

/**
 * Stores one recent-call row (TBL_CONTACT_LAST); an existing row with the same key is replaced.
 * Returns the row id the insert gives.
 */
class InsertContactLastUseCase @Inject constructor(
    private val contactLastDao: ContactLastDao,
) {
    suspend operator fun invoke(contactLast: ContactLast): Long = contactLastDao.insert(contactLast)
}
