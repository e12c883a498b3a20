package com.melvevex.whowho.layer.presenters.recent

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Wraps an upstream flow so that only Pair values reach the collector downstream.
 */
internal class PairFilterFlow(private val upstream: Flow<Any?>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PairFilterCollector(collector))
    }
}
