/*
 * Sends a point-terms cancellation for a DI through requestByAlias and exposes the outcome as a
 * Boolean flow.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.preference.AppSharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.WhoWhoService
import javax.inject.Inject

class PointTermsCancelUseCase @Inject constructor(
    private val repository: WhoWhoService,
    private val prefs: AppSharedPreferences,
) {
    suspend fun cancelPointTerms(di: String): Flow<Boolean> = flow {
        // The collector resets preferences on success and pushes each Boolean through this flow's
        // own emit.
        repository.requestByAlias(di).collect(PointTermsCancelCollector(prefs, this::emit))
    }
}
