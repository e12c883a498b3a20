package com.melvevex.whowho.service.callui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Helper that casts every value of the source flow to Pair<String, Any?>
class PairCastFlow(private val source: Flow<Any?>) : Flow<Any?> {
    /**
     * Any value that is not a Pair makes collection throw at that emission.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            PairCastCollector(collector)
        )
    }
}
