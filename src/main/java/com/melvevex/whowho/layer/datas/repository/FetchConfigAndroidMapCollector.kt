package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.ApiResponse2

class FetchConfigAndroidMapCollector(
    private val downstreamCollector: FlowCollector<DataResult<ApiResponse2>>,
) : FlowCollector<DataResult<ApiResponse2>> {
    /**
     * Downstream cannot tell an upstream failure from a Success whose data failed isValid(); both arrive
     * as Empty.
     */
    override suspend fun emit(value: DataResult<ApiResponse2>) {
        // Only successful results whose data passes isValid() go on; everything else becomes Empty.
        val newValue =
            if (value is DataResult.Success<ApiResponse2> &&
                value.data.isValid()
            ) {
                // The data is passed on unchanged, only rewrapped.
                DataResult.Success(value.data)
            } else {
                DataResult.Empty
            }
        downstreamCollector.emit(newValue)
    }
}
