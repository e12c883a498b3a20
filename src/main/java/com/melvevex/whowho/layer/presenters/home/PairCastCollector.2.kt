/*
 * Forwards every upstream value downstream as a string-keyed pair, using an unchecked cast.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

internal class PairCastCollector(private val downstream: FlowCollector<Pair<String, Any>>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // At runtime only the Pair type is checked, so a non-pair or null value throws here.
        downstream.emit(value as Pair<String, Any>)
    }
}
