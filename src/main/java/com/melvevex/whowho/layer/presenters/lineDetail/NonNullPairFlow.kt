/*
 * Wraps a flow of nullable pairs so that collectors receive them typed as non-null. Each call to
 * collect collects the source again.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class NonNullPairFlow(private val source: Flow<Pair<String, Any?>?>) :
    Flow<Pair<String, Any>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Pair<String, Any>>) {
        source.collect(object : FlowCollector<Pair<String, Any?>?> {
            override suspend fun emit(value: Pair<String, Any?>?) {
                // A null value throws here and ends the collection; type arguments are not checked
                // at runtime.
                val nonNullValue: Pair<String, Any> = value as Pair<String, Any>
                collector.emit(nonNullValue)
            }
        })
    }
}
