package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.ApiResponse2

/**
 * Stateless singleton, so one instance serves every collection; results are only logged.
 */
internal object PointTermsSaveResultCollector : FlowCollector<DataResult<ApiResponse2>> {

    override suspend fun emit(value: DataResult<ApiResponse2>) {
        onPointTermsSaveResult(value)
    }

    private suspend fun onPointTermsSaveResult(result: DataResult<ApiResponse2>) {
        // The isError call is chained on the isSuccess result, so both checks run on the same
        // result.
        result.isSuccess {
            logDebug("v5/point/terms/save isSuccess ")
        }.isError {
            logDebug("v5/point/terms/save  isError")
        }
    }
}
