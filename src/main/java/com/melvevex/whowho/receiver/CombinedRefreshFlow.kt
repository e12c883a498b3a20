package com.melvevex.whowho.receiver

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedRefreshFlow(
    private val flows: Array<Flow<Int>>
) : Flow<Unit> {
    // Emits Unit whenever the combined flows produce a new set of values
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // combine waits until each flow has emitted once, then emits on every later change; with
        // an empty array it never emits.
        combine(*flows) { }.collect(collector)
    }
}
