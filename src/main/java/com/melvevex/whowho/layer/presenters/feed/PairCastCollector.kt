/*
 * Casts each upstream value to a Pair and forwards it; a non-Pair value throws ClassCastException.
 */
package com.melvevex.whowho.layer.presenters.feed

import kotlinx.coroutines.flow.FlowCollector

class PairCastCollector(
    private val collector: FlowCollector<Pair<String, Any?>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as Pair<String, Any>)
    }
}
