package com.melvevex.whowho.service.callui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the upstream values that are pairs. */
internal class SubscribePairFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    /**
     * Each collect call starts its own collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SubscribePairCollector(collector))
    }
}
