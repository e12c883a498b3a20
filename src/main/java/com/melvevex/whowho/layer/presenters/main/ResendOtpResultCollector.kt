/*
 * Collects each emitted resend result and routes it. A success payload goes to a new
 * ResendOtpResponseHandler bound to the view model and both callbacks. A failure goes to
 * ResendOtpFailureHandler.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.JsonResponse
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class ResendOtpResultCollector(
  private val model: MainViewModel,
  private val onSuccess: () -> Unit,
  private val onError: (String?) -> Unit,
) : FlowCollector<DataResult<JsonResponse>> {
    public override suspend fun emit(value: DataResult<JsonResponse>): Unit = handleResult(
        result = value)

    public suspend fun handleResult(result: DataResult<JsonResponse>) {
        // isError is chained on the value that isSuccess returns.
        result.isSuccess(block = ResendOtpResponseHandler(model, onSuccess, onError)).isError(block = ResendOtpFailureHandler(onError))
    }
}
