package com.melvevex.whowho.layer.presenters.home

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

internal class PairCastFlow(private val upstream: Flow<Any?>) : Flow<Pair<String, Any>> {

    /**
     * Expects upstream to emit only pairs, such as output of PairFilterFlow; otherwise the cast
     * throws.
     */
    override suspend fun collect(collector: FlowCollector<Pair<String, Any>>) {
        val downstream = PairCastCollector(collector)
        upstream.collect(downstream)
    }
}
