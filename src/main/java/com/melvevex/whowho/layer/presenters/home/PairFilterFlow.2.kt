/*
 * Wraps an untyped flow so that each collection filters out non-Pair values before they reach the
 * given collector.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PairFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call creates a new filtering collector, so no state is shared between
        // collections.
        val downstream = PairFilterCollector(collector)
        upstream.collect(downstream)
    }
}
