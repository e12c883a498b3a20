package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.JsonResponse
import kotlinx.coroutines.flow.FlowCollector

class UserDeleteMapCollector(private val downstream: FlowCollector<DataResult<JsonResponse>>) :
    FlowCollector<DataResult<JsonResponse>> {
    override suspend fun emit(value: DataResult<JsonResponse>) {
        // Success survives only when isValid() is true; otherwise Empty is emitted, so
        // downstream cannot distinguish disabled from failed.
        val mapped = if (value is DataResult.Success && value.data.isValid()) {
            DataResult.Success(value.data)
        } else {
            DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
