/*
 * Stateless singleton collector for point marketing results. Successes go to
 * SendPointMarketingResponseHandler and failures to SendPointMarketingFailureHandler. Both do
 * nothing, so collecting has no visible effect.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.JsonResponse
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import kotlinx.coroutines.flow.FlowCollector

internal object SendPointMarketingResultCollector : FlowCollector<DataResult<JsonResponse>> {
    public override suspend fun emit(value: DataResult<JsonResponse>): Unit = handleResult(
        result = value)

    public suspend fun handleResult(result: DataResult<JsonResponse>) {
        result.isSuccess(block = SendPointMarketingResponseHandler).isError(block = SendPointMarketingFailureHandler)
    }
}
