package com.melvevex.whowho.service.callui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Casts every upstream value to a pair of a key and a payload. */
internal class SubscribeCastFlow(
    private val upstream: Flow<Any?>,
) : Flow<Pair<String, Any>> {
    /**
     * Each collect call starts its own collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<Pair<String, Any>>) {
        upstream.collect(SubscribeCastCollector(collector))
    }
}
