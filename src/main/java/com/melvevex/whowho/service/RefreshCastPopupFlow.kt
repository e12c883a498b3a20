/*
 * Turns an untyped flow into a flow of refresh events, each a keyed pair that carries a nested
 * string pair. Each collect call routes the upstream through a RefreshCastPopupCollector.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.flow.FlowCollector

class RefreshCastPopupFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any?>,
) : kotlinx.coroutines.flow.Flow<Pair<String, Pair<String, String?>>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Pair<String, String?>>>) {
        upstream.collect(RefreshCastPopupCollector(collector))
    }
}
