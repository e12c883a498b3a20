/*
 * Wraps an upstream flow of JSON results so that each value is routed through
 * PointSeasonMapFlowCollector before reaching the caller.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

internal class PointSeasonMapFlow(private val upstream: Flow<DataResult<JsonResponse>>) :
    Flow<DataResult<JsonResponse>> {
        override suspend fun collect(collector: FlowCollector<DataResult<JsonResponse>>) {
            // Every collect call subscribes to upstream anew, with a new mapping collector.
            upstream.collect(PointSeasonMapFlowCollector(collector))
        }
    }
