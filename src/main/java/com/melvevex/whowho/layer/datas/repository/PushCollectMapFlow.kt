/*
 * Wraps an upstream flow of push-collect results so that every value goes through
 * PushCollectMapFlowCollector before it reaches the caller.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.PushCollectResponse

internal class PushCollectMapFlow(private val upstream: Flow<DataResult<PushCollectResponse>>) :
    Flow<DataResult<PushCollectResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<PushCollectResponse>>) {
        // Every collect call subscribes to upstream again with a new mapping collector.
        upstream.collect(PushCollectMapFlowCollector(collector))
    }
}
