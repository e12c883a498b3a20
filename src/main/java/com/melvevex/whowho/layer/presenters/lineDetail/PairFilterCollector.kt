/*
 * Passes on only values that are Pairs and drops null and anything else. A Pair whose first
 * element is not a String still passes.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import kotlinx.coroutines.flow.FlowCollector

private class PairFilterCollector(
    private val collector: FlowCollector<Pair<String, Any>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            @Suppress("UNCHECKED_CAST")
            collector.emit(value as Pair<String, Any>)
        }
    }
}
