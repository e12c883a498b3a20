/*
 * Forwards each value downstream cast to Pair; null or non-Pair values fail the cast, while
 * element types go unchecked.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.FlowCollector

internal class PairCastCollector(private val downstream: FlowCollector<Pair<String, Any>>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit(value as Pair<String, Any>)
    }
}
