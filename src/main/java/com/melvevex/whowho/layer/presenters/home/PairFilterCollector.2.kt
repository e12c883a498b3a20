/*
 * Forwards only Pair values downstream and drops everything else, including null, because null is
 * not a Pair.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

class PairFilterCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            downstream.emit(value)
        }
    }
}
