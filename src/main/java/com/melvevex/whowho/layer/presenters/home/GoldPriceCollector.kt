/*
 * Receives each gold price result from a flow and routes it to handlers that write a SUCCESS or
 * FAIL UiState into the view model's mutableGoldPrice.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

// FlowCollector 클래스 - 골드 시세 응답 수집 및 처리
internal class GoldPriceCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<DataResult<JsonResponse>> {

    override suspend fun emit(value: DataResult<JsonResponse>) {
        handleGoldPriceResult(value)
    }

    suspend fun handleGoldPriceResult(result: DataResult<JsonResponse>) {
        // New handlers are built for every result, and both are bound to the same view model.
        result
            .isSuccess(GoldPriceResponseHandler(viewModel))
            .isError(GoldPriceFailureHandler(viewModel))
    }
}
