package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.ApiResponse2
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stateless object, so one instance serves every collection; both outcomes end in no-op
 * handlers.
 */
internal object SendPointMarketingResultCollector : FlowCollector<DataResult<ApiResponse2>> {
    public override suspend fun emit(value: DataResult<ApiResponse2>): Unit = handleResult(
        result = value)

    public suspend fun handleResult(result: DataResult<ApiResponse2>) {
        result.isSuccess(block = SendPointMarketingResponseHandler).isError(block = SendPointMarketingFailureHandler)
    }
}
