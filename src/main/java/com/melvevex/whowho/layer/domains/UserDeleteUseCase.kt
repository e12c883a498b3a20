/*
 * Clears the user's local state (stored preferences, push registration and every database table)
 * and reports through a flow whether all of it finished.
 */
package com.melvevex.whowho.layer.domains

import android.content.Context
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.WhoWhoDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.channelFlow
import one.adconnection.sdk.internal.PushRegistry
import javax.inject.Inject

class UserDeleteUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    private val prefs: AppSharedPreferences,
    private val whoWhoDatabase: WhoWhoDatabase
) {
    operator fun invoke() = channelFlow {
        // A throw in any step skips the steps after it and emits false instead, so collectors
        // always receive exactly one value.
        runCatching {
            prefs.clearAll()
            PushRegistry.getInstance().shutdown(context)
            whoWhoDatabase.clearAllTables()
            send(true)
        }.onFailure {
            send(false)
        }
    }
}
