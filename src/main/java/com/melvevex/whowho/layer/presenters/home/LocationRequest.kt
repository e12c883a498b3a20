package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.AppBus

/**
 * Starts collecting location events from the app bus through a LocationCollector that decides when
 * to cancel the passed scope.
 */
class LocationRequest(
    private val isGpsClick: Boolean,
    private val fragment: HomeFragment
) {
    suspend fun collectLocation(scope: CoroutineScope) {
        val eventFlow = AppBus.getFlow()
        val pairFlow = PairFilterFlow(eventFlow)
        val checkedFlow = PairCheckFlow(pairFlow)
        val collector = LocationCollector(isGpsClick, fragment, scope)
        // The bus flow is first filtered to pairs, then cast-checked, then handed to the
        // collector.
        checkedFlow.collect(collector)
    }
}
