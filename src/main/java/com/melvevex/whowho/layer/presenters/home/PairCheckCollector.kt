/*
 * Casts each value to Pair before forwarding it, so a non-Pair or null value makes the cast throw.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

class PairCheckCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value as Pair<String, Any>)
    }
}
