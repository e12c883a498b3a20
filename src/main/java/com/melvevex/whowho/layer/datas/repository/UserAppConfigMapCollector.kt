package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.AppConfig
import kotlinx.coroutines.flow.FlowCollector

class UserAppConfigMapCollector(private val downstream: FlowCollector<DataResult<AppConfig>>) :
    FlowCollector<DataResult<AppConfig>> {
    override suspend fun emit(value: DataResult<AppConfig>) {
        // A Success whose config reports not enabled is treated like a failure and becomes Empty,
        // not Success.
        val mapped = if (value is DataResult.Success && value.data.isEnabled()) {
            DataResult.Success(value.data)
        } else {
            DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
