/*
 * Passes each untyped value downstream as a keyed pair whose second part is a pair of strings.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.flow.FlowCollector

class RefreshCastPopupCollector(
    private val downstream: FlowCollector<Pair<String, Pair<String, String?>>>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // At runtime only the outer Pair type is checked, so wrong inner types fail later, where
        // they are read.
        downstream.emit(value as Pair<String, Pair<String, String?>>)
    }
}
