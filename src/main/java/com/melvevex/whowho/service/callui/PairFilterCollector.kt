/*
 * Forwards only values that are Pair instances, whatever their type arguments; everything else,
 * null included, is silently dropped.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.flow.FlowCollector

class PairFilterCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            collector.emit(value)
        }
    }
}
