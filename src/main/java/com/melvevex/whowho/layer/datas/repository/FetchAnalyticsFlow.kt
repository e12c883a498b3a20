/*
 * Routes the upstream flow through FetchAnalyticsCollector, so only Success results with valid
 * JsonResponse data get through unchanged.
 */
package com.melvevex.whowho.layer.datas.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchAnalyticsFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Upstream is collected once per collect call.
        upstream.collect(FetchAnalyticsCollector(collector))
    }
}
