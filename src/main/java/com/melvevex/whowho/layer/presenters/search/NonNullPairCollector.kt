/*
 * Passes each upstream value downstream after casting it to a Pair; null or non-Pair values throw.
 */
package com.melvevex.whowho.layer.presenters.search

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class NonNullPairCollector(
    private val downstream: FlowCollector<Pair<*, *>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value as Pair<String, Any>)
    }
}
