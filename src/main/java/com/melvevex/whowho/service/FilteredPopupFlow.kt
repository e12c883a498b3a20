/*
 * Each collect call wraps the given collector in a new FilteredPopupCollector, so only Pair values
 * from the upstream reach it.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.flow.FlowCollector

class FilteredPopupFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any?>,
) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilteredPopupCollector(collector))
    }
}
