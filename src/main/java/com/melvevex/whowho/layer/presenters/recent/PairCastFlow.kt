package com.melvevex.whowho.layer.presenters.recent

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Exposes an untyped flow as pairs of String and Any, casting each value on emit.
 */
internal class PairCastFlow(private val upstream: Flow<Any?>) :
    Flow<Pair<String, Any>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Any>>) {
        upstream.collect(PairCastCollector(collector))
    }
}
