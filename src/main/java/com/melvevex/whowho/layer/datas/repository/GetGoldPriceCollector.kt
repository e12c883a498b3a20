package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class GetGoldPriceCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val myResult = value as DataResult<*>
        val emitValue = when {
            // Success is kept only when its data is a JsonResponse passing isValid(). Non-JsonResponse
            // data makes the cast throw rather than yield Empty.
            myResult is DataResult.Success && (myResult.data as JsonResponse).isValid() -> DataResult.Success(myResult.data)
            else -> DataResult.Empty
        }
        // Failures and invalid prices both arrive downstream as Empty.
        downstream.emit(emitValue)
    }
}
