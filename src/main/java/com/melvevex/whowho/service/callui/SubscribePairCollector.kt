/*
 * Forwards only values that are Pair instances to the wrapped collector and silently drops
 * everything else, including null.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribePairCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            collector.emit(value)
        }
    }
}
