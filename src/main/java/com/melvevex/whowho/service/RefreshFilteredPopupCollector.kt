/*
 * Drops null and every value that is not a Pair before it reaches the downstream collector, so
 * only values that a pair cast accepts get through.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.flow.FlowCollector

class RefreshFilteredPopupCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    // Only Pair events are passed on.
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            downstream.emit(value)
        }
    }
}
