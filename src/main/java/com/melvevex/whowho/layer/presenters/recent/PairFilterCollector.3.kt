package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards Pair values unchanged; nulls and every other type are silently skipped.
 */
class PairFilterCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    // Values that are not pairs are dropped.
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            collector.emit(value)
        }
    }
}
