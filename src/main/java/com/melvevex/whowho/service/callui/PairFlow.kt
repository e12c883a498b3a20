package com.melvevex.whowho.service.callui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Helper that passes on only the Pair values of the source flow
class PairFlow(private val source: Flow<Any?>) : Flow<Any?> {
    /**
     * Pairs pass through in order; every other value, null included, is dropped.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            PairFilterCollector(collector)
        )
    }
}
