package com.melvevex.whowho.layer.presenters.feed

import kotlinx.coroutines.flow.FlowCollector

// Forwards only values that are pairs; everything else is dropped.
class PairOnlyCollector(
    private val collector: FlowCollector<Pair<String, Any?>>,
) : FlowCollector<Any?> {
    /**
     * Non-pair values, including null, are dropped rather than failing the flow.
     */
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            // Only the Pair shape is checked; a non-String first element passes through unchecked.
            collector.emit(value as Pair<String, Any?>)
        }
    }
}
