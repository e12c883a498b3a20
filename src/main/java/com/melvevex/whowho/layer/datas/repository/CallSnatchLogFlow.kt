/*
 * Wraps an upstream flow of CallSnatchLogResponse results so every collector gets them through
 * CallSnatchLogCollector as Success or Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.CallSnatchLogResponse

class CallSnatchLogFlow(
    private val upstream: Flow<DataResult<CallSnatchLogResponse>>,
) : Flow<DataResult<CallSnatchLogResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<CallSnatchLogResponse>>) {
        // Upstream is collected afresh on each call; nothing is shared between calls.
        upstream.collect(CallSnatchLogCollector(collector))
    }
}
