/*
 * Turns an untyped flow into a flow of string-keyed pairs. Each collect call routes the upstream
 * through a new CastPopupCollector.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.flow.FlowCollector

class CastPopupFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any?>,
) : kotlinx.coroutines.flow.Flow<Pair<String, Any>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Any>>) {
        upstream.collect(CastPopupCollector(collector))
    }
}
