/*
 * Wraps an upstream flow of purchase-info results so that each value passes through
 * PurchaseInfoMapFlowCollector before the caller sees it.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.PurchaseInfoResponse

internal class PurchaseInfoMapFlow(private val upstream: Flow<DataResult<PurchaseInfoResponse>>) :
    Flow<DataResult<PurchaseInfoResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<PurchaseInfoResponse>>) {
        // Each collect call runs upstream again and wraps the given collector in a new mapper.
        upstream.collect(PurchaseInfoMapFlowCollector(collector))
    }
}
