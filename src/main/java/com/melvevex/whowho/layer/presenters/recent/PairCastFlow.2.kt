/*
 * Wraps an upstream flow so each value reaches the downstream collector through PairCastCollector,
 * which casts it to a pair.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairCastFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PairCastCollector(collector))
    }
}
