/*
 * Passes each untyped flow value downstream as a string-keyed pair.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.flow.FlowCollector

class CastPopupCollector(
    private val downstream: FlowCollector<Pair<String, Any>>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // At runtime only the Pair type is checked, so a value that is not a Pair throws
        // ClassCastException.
        downstream.emit(value as Pair<String, Any>)
    }
}
