package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.AppConfig
import kotlinx.coroutines.flow.FlowCollector

class UserAppConfigAndMapCollector(private val downstream: FlowCollector<DataResult<AppConfig>>) :
    FlowCollector<DataResult<AppConfig>> {
    override suspend fun emit(value: DataResult<AppConfig>) {
        // Only an enabled AppConfig passes as Success; disabled configs and every non-Success
        // result emit Empty.
        val mapped = if (value is DataResult.Success && value.data.isEnabled()) {
            DataResult.Success(value.data)
        } else {
            DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
