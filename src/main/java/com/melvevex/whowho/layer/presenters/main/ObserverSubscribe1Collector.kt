/*
 * Passes on only values that are Pair instances and silently drops every other value, including
 * null.
 */
package com.melvevex.whowho.layer.presenters.main

import kotlinx.coroutines.flow.FlowCollector

internal class ObserverSubscribe1Collector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            collector.emit(value)
        }
    }
}
