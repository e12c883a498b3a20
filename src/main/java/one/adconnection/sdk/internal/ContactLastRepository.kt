package one.adconnection.sdk.internal

import androidx.sqlite.db.SupportSQLiteQuery
import com.melvevex.whowho.database.entities.ContactLast
import com.melvevex.whowho.database.entities.ContactLastWithMemoListIdx
import kotlinx.coroutines.flow.Flow

/**
 * The recent-call rows the app keeps (TBL_CONTACT_LAST); ContactLastRepositoryImpl passes each call
 * to ContactLastDao (DatabaseDataModule binds the two).
 */
interface ContactLastRepository {
    /** Removes the rows with these ids; answers how many went. */
    suspend fun deleteContacts(ids: List<Int>): Int

    suspend fun upsertContactLast(contactLast: ContactLast): Long

    /** The rows a caller-built query selects, with their memo ids. */
    suspend fun rawQuery(query: SupportSQLiteQuery): List<ContactLastWithMemoListIdx>

    /** Runs a caller-built DELETE; answers the number of rows removed. */
    suspend fun rawQueryCount(query: SupportSQLiteQuery): Int

    /** The block history list, re-emitted as the table changes. */
    suspend fun loadAll(): Flow<*>

    /** Today's block count, re-emitted as the table changes. */
    suspend fun clearAll(): Flow<*>
}
