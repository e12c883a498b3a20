package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class FetchConfigAndroidMapCollector(
    private val downstreamCollector: FlowCollector<DataResult<JsonResponse>>,
) : FlowCollector<DataResult<JsonResponse>> {
    /**
     * Downstream cannot tell an upstream failure from a Success whose data failed isValid(); both arrive
     * as Empty.
     */
    override suspend fun emit(value: DataResult<JsonResponse>) {
        // Only successful results whose data passes isValid() go on; everything else becomes Empty.
        val newValue =
            if (value is DataResult.Success<JsonResponse> &&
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
