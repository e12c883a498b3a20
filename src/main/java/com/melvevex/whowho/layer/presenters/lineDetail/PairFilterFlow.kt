/*
 * Filters a flow of arbitrary values down to Pairs and forwards each one with a nullable second
 * element. Null and non-Pair values are dropped.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PairFilterFlow(private val source: Flow<Any?>) : Flow<Pair<String, Any?>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Any?>>) {
        source.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is Pair<*, *>) {
                    // The cast checks only the Pair class, so the key and value types are not
                    // verified.
                    @Suppress("UNCHECKED_CAST")
                    collector.emit(value as Pair<String, Any?>)
                }
            }
        })
    }
}
