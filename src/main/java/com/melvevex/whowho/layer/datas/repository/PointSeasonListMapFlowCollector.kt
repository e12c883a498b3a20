package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.ApiResponse2

internal class PointSeasonListMapFlowCollector(private val downstream: FlowCollector<DataResult<ApiResponse2>>) :
    FlowCollector<DataResult<ApiResponse2>> {
    /**
     * Success data passes through; every non-Success result becomes Empty, so downstream never
     * sees an error from this flow.
     */
    override suspend fun emit(value: DataResult<ApiResponse2>) {
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)

                else -> DataResult.Empty
            }
        )
    }
}
