/*
 * Emits collected values downstream unchanged, silently dropping null and every non-Pair value
 * instead of failing on them.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.FlowCollector

internal class PairFilterCollector(private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only Pair values are passed on
        if (value is Pair<*, *>) {
            downstream.emit(value)
        }
    }
}
