/*
 * Deletes rows from TBL_CONTACT_LAST from a given time onward, leaving rows with contact type 66
 * or call type 6. A bound comes from SyncRecentTimeUseCase: if it lies after the timestamp, the
 * delete covers only the range between them; otherwise it is open-ended. A preference flag and the
 * filter bits are then read before the repository runs the query.
 */
package com.melvevex.whowho.layer.domains.database.contactlast

import androidx.sqlite.db.SimpleSQLiteQuery
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.firstOrNull
import one.adconnection.sdk.internal.ContactLastRepository

/**
 * 통화 기록 삭제 UseCase
 */
class DeleteContactLastUseCase(
    private val repository: ContactLastRepository,
    private val syncRecentTimeUseCase: SyncRecentTimeUseCase
) {
    suspend fun deleteContactLast(timestamp: Long, filter: Int) {
        // If the flow emits nothing, -1 is used, which is below any non-negative timestamp, so the
        // open-ended delete is chosen.
        val lssttime = syncRecentTimeUseCase(timestamp, -7).firstOrNull() ?: -1L

        // For example, a timestamp of 1000 and a bound of 5000 delete dates from 1000 to 5000. A
        // bound of 800 falls through to deleting every date from 1000 up.
        val sQuery = if (lssttime > timestamp) {
            SimpleSQLiteQuery(
                "DELETE FROM TBL_CONTACT_LAST WHERE DATE <= ? AND DATE >= ? AND CONTACT_TYPE_ID != 66 AND CALL_TYPE != 6",
                arrayOf(lssttime, timestamp)
            )
        } else {
            SimpleSQLiteQuery(
                "DELETE FROM TBL_CONTACT_LAST WHERE DATE >= ? AND CONTACT_TYPE_ID != 66 AND CALL_TYPE != 6",
                arrayOf(timestamp)
            )
        }

        val application = WhoWhoApp.instance.applicationContext
        val preference = EntryPointAccessors
            .fromApplication(application, PreferenceInterface::class.java)
            .getAppSharedPreference()

        // An exception while reading the preference also yields false.
        val callLogDeleteEnabled = runCatching {
            preference.sharedPreferences.getBoolean("SPU_K_CALL_LOG_DELETE_ENABEL", false)
        }.getOrNull() ?: false

        // The query text is only read here; the delete below runs in every case.
        if (callLogDeleteEnabled) {
            if (filter and 1 == 1) {
                if (filter and 2 == 0 && filter and 4 == 0) {
                    sQuery.sql
                }
            } else if (filter and 2 > 0 || filter and 4 > 0) {
                sQuery.sql
            }
        } else {
            if (filter and 1 == 1) {
                if (filter and 2 == 0 && filter and 4 == 0) {
                    sQuery.sql
                }
            } else if (filter and 2 > 0 || filter and 4 > 0) {
                sQuery.sql
            }
        }

        // The chosen query goes with its bound arguments, and the returned count is not used.
        repository.rawQueryCount(sQuery)
    }
}
