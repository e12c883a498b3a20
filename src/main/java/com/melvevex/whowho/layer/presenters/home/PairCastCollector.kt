/*
 * Forwards each value downstream after casting it to Pair. A null or non-Pair value makes the cast
 * throw.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

class PairCastCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        collector.emit(value as Pair<String, Any>)
    }
}
