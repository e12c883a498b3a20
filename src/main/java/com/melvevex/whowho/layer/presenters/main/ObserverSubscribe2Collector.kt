/*
 * Forwards each value as Pair<String, Any>. Because of erasure the element types are never
 * checked, while a null or non-Pair value makes the cast throw.
 */
package com.melvevex.whowho.layer.presenters.main

import kotlinx.coroutines.flow.FlowCollector

internal class ObserverSubscribe2Collector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        collector.emit(
            value as Pair<String, Any>
        )
    }
}
