package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts each value before forwarding; only the Pair type itself is checked at runtime.
 */
class PairCastCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    // Null or non-pair values fail the cast.
    override suspend fun emit(value: Any?) {
        collector.emit(value as Pair<String, Any>)
    }
}
