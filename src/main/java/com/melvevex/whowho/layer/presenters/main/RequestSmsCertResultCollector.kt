/*
 * Collects each emitted request result and routes it. A success payload goes to a new
 * RequestSmsCertResponseHandler built from the view model, the DTO and the callbacks. A failure
 * goes to RequestSmsCertFailureHandler.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.dto.SmsCertDTO
import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.JsonResponse
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class RequestSmsCertResultCollector(
  private val model: MainViewModel,
  private val dto: SmsCertDTO,
  private val onSuccess: () -> Unit,
  private val onError: (String?) -> Unit,
) : FlowCollector<DataResult<JsonResponse>> {
    /**
     * Each emitted value is handled at once; emit only delegates to handleResult.
     */
    public override suspend fun emit(value: DataResult<JsonResponse>): Unit = handleResult(
        result = value)

    public suspend fun handleResult(result: DataResult<JsonResponse>) {
        result.isSuccess(block = RequestSmsCertResponseHandler(model, dto, onSuccess, onError)).isError(block = RequestSmsCertFailureHandler(onError))
    }
}
