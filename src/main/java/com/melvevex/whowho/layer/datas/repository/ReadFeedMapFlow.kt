/*
 * Wraps an upstream flow of read-feed results so that each value is routed through
 * ReadFeedMapFlowCollector on its way to the caller.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.ReadFeedResponse

internal class ReadFeedMapFlow(private val upstream: Flow<DataResult<ReadFeedResponse>>) :
    Flow<DataResult<ReadFeedResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<ReadFeedResponse>>) {
        // Each collect call runs upstream anew; no values are shared between collectors.
        upstream.collect(ReadFeedMapFlowCollector(collector))
    }
}
