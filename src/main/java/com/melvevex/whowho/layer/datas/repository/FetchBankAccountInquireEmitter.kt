/*
 * Passes JsonResponse results from upstream to one downstream collector, emitting once per value
 * received, in order, with each Success carrying the same JsonResponse object.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class FetchBankAccountInquireEmitter(
    private val collector: FlowCollector<DataResult<JsonResponse>>
) : FlowCollector<DataResult<JsonResponse>> {
    /**
     * Failures and Finish markers are both turned into Empty, so the downstream collector never
     * sees the error that caused them.
     */
    override suspend fun emit(value: DataResult<JsonResponse>) {
        // Only successful results pass through; anything else becomes Empty.
        collector.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(
                    data = value.data
                )
                else -> DataResult.Empty
            }
        )
    }
}
