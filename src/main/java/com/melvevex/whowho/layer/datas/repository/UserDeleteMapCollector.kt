package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.AppConfig
import kotlinx.coroutines.flow.FlowCollector

class UserDeleteMapCollector(private val downstream: FlowCollector<DataResult<AppConfig>>) :
    FlowCollector<DataResult<AppConfig>> {
    override suspend fun emit(value: DataResult<AppConfig>) {
        // Success survives only when isEnabled() is true; otherwise Empty is emitted, so
        // downstream cannot distinguish disabled from failed.
        val mapped = if (value is DataResult.Success && value.data.isEnabled()) {
            DataResult.Success(value.data)
        } else {
            DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
