/*
 * Each collect call wraps the given collector in a new RefreshFilteredPopupCollector, so only Pair
 * values from the upstream reach it.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.flow.FlowCollector

class RefreshFilteredPopupFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any?>,
) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(RefreshFilteredPopupCollector(collector))
    }
}
