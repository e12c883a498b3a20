/*
 * Presents an untyped flow as a flow of pairs, skipping non-pair values through PairOnlyCollector
 * when collected.
 */
package com.melvevex.whowho.layer.presenters.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairOnlyFlow(
    private val source: Flow<Any?>,
) : Flow<Pair<String, Any?>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Any?>>) {
        source.collect(PairOnlyCollector(collector))
    }
}
