package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.ApiResponse2
import kotlinx.coroutines.flow.FlowCollector

class UserAppConfigMapCollector(private val downstream: FlowCollector<DataResult<ApiResponse2>>) :
    FlowCollector<DataResult<ApiResponse2>> {
    override suspend fun emit(value: DataResult<ApiResponse2>) {
        // A Success whose config reports not enabled is treated like a failure and becomes Empty,
        // not Success.
        val mapped = if (value is DataResult.Success && value.data.isValid()) {
            DataResult.Success(value.data)
        } else {
            DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
