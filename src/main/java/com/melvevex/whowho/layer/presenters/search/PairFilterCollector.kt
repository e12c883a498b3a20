/*
 * Forwards only values that are Pairs, silently dropping nulls and everything else.
 */
package com.melvevex.whowho.layer.presenters.search

import kotlinx.coroutines.flow.FlowCollector

class PairFilterCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) downstream.emit(value)
    }
}
