/*
 * Asks the remote service to delete the account using the stored access token. On each successful
 * response it wipes preferences, push registration and the database. Nothing runs until the
 * returned flow is collected.
 */
package com.melvevex.whowho.layer.domains

import android.content.Context
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.WhoWhoDatabase
import com.melvevex.whowho.data.remote.isSuccess
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.PushRegistry
import one.adconnection.sdk.internal.WhoWhoService
import one.adconnection.sdk.internal.safeOrEmpty
import javax.inject.Inject

class UserResignUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    private val prefs: AppSharedPreferences,
    private val whoWhoDatabase: WhoWhoDatabase,
    private val repository: WhoWhoService
) {
    operator fun invoke() = repository
        .fetchUserDelete(token = "Bearer ${accessToken().safeOrEmpty()} ")
        .onEach {
        it.isSuccess {
            // The database wipe is launched in a new scope on the IO dispatcher. It is not bound
            // to the collector, so it may still be running after the response has passed
            // downstream.
            val scope = CoroutineScope(AppDispatchers.getIoDispatcher())
            prefs.clearAll()
            PushRegistry.getInstance().shutdown(context)
            scope.launch {
                whoWhoDatabase.clearAllTables()
            }
        }
    }

    /**
     * If the read throws, an empty string is used instead.
     */
    private fun accessToken(): String? = prefs
        .runCatching { sharedPreferences.getString("SPU_K_USER_ACCESS_TOKEN", "") }
        .getOrDefault("")

    /** The survey screen's name for the same request. */
    fun requestResign() = invoke()
}
