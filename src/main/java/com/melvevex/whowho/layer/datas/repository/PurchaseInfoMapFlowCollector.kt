/*
 * Forwards purchase-info results downstream, passing Success data through in a new Success and
 * replacing every other result with Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.PurchaseInfoResponse

internal class PurchaseInfoMapFlowCollector(private val downstream: FlowCollector<DataResult<PurchaseInfoResponse>>) :
    FlowCollector<DataResult<PurchaseInfoResponse>> {
    override suspend fun emit(value: DataResult<PurchaseInfoResponse>) {
        // Any Error from upstream is dropped to Empty here, so downstream never receives failure
        // details from this flow.
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)

                else -> DataResult.Empty
            }
        )
    }
}
