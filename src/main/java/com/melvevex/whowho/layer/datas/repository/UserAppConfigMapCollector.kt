/*
 * Forwards one result per upstream emission: a Success whose data.isValid() is true is re-wrapped
 * unchanged, while an invalid Success, Empty or any other variant becomes Empty downstream.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.JsonResponse
import kotlinx.coroutines.flow.FlowCollector

class UserAppConfigMapCollector(private val downstream: FlowCollector<DataResult<JsonResponse>>) :
    FlowCollector<DataResult<JsonResponse>> {
    override suspend fun emit(value: DataResult<JsonResponse>) {
        val mapped = if (value is DataResult.Success && value.data.isValid()) {
            DataResult.Success(value.data)
        } else {
            DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
