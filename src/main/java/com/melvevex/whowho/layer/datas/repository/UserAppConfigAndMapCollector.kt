/*
 * Filters JsonResponse results before handing them on: a Success passes through only when its data
 * reports isValid() as true, and an invalid Success or any other result reaches downstream as
 * Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.JsonResponse
import kotlinx.coroutines.flow.FlowCollector

class UserAppConfigAndMapCollector(private val downstream: FlowCollector<DataResult<JsonResponse>>) :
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
