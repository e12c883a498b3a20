/*
 * Passes a value downstream only if it is a Pair of any element types. Other values, including
 * null, are dropped without error.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

class PairFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            collector.emit(value)
        }
    }
}
