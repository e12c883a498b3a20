/*
 * A Flow wrapper that routes upstream values through a PairFilterCollector, so collectors receive
 * only Pair instances.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PairFilterCollector(collector))
    }
}
