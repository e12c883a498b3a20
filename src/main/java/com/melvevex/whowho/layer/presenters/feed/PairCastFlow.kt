/*
 * Presents an untyped flow as a flow of string-keyed pairs, casting each value through
 * PairCastCollector when collected.
 */
package com.melvevex.whowho.layer.presenters.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairCastFlow(
    private val source: Flow<Any?>,
) : Flow<Pair<String, Any?>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Any?>>) {
        source.collect(PairCastCollector(collector))
    }
}
