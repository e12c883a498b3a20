/*
 * Emits Unit each time any of the wrapped Int flows emits, once every one has emitted at least
 * once.
 */
package com.melvevex.whowho.receiver

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedRefreshFlow(private val flows: Array<Flow<Int>>) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        combine(*flows) {
            Unit
        }.collect(collector)
    }
}
