/*
 * Collects the results of the point terms save call and only logs whether it succeeded or failed,
 * changing no state.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

/**
 * A single shared object is enough here because it keeps no state and needs no model.
 */
internal object PointTermsSaveResultCollector : FlowCollector<DataResult<JsonResponse>> {

    override suspend fun emit(value: DataResult<JsonResponse>) {
        onPointTermsSaveResult(value)
    }

    private suspend fun onPointTermsSaveResult(result: DataResult<JsonResponse>) {
        result.isSuccess {
            logDebug("v5/point/terms/save isSuccess ")
        }.isError {
            logDebug("v5/point/terms/save  isError")
        }
    }
}
