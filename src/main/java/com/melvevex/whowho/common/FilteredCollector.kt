package com.melvevex.whowho.common

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtered [FlowCollector] which delivers only new values
 */
internal class FilteredCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<OnceValueHolder> {
    /**
     * Emit the value only when it is new
     */
    override suspend fun emit(value: OnceValueHolder) {
        // testAndSet marks the holder consumed; a false result means this collector is the first
        // one to see it.
        if (!value.testAndSet()) {
            collector.emit(value.value)
        }
    }
}
