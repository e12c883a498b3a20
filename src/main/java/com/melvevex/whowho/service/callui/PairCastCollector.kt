/*
 * Casts each value to Pair before forwarding; null or non-Pair values throw, and the type
 * arguments go unchecked.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.flow.FlowCollector

class PairCastCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as Pair<String, Any?>)
    }
}
