/*
 * Forwards each upstream value to the wrapped collector as a key-payload pair. A value that is not
 * a Pair throws ClassCastException, and its element types are not checked.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeCastCollector(
    private val collector: FlowCollector<Pair<String, Any>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value fails the cast
        collector.emit(value as Pair<String, Any>)
    }
}
