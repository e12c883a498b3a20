/*
 * Adapts an untyped flow into a pair-typed flow by wrapping each collector in the casting
 * collector before collecting upstream.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PairCastFlow(private val upstream: Flow<Any?>) : Flow<Pair<String, Any>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Any>>) {
        // This cast goes unchecked because of erasure, so PairCastCollector does the per-value
        // cast.
        val downstream = PairCastCollector(collector as FlowCollector<Any?>)
        upstream.collect(downstream)
    }
}
