package com.melvevex.whowho.layer.presenters.home

import kotlin.jvm.internal.Lambda
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.UiState

// Lambda 클래스 - 골드 시세 응답 처리
internal class GoldPriceResponseHandler(
    private val viewModel: HomeViewModel
) : Lambda<Unit>(1), (JsonResponse) -> Unit {

    /**
     * The value is set synchronously. Conversion of the raw JSON is done by mappingGoldPriceData.
     */
    override fun invoke(it: JsonResponse) {
        viewModel.mutableGoldPrice.value = UiState(
            resultType = NetworkResultType.SUCCESS,
            data = viewModel.mappingGoldPriceData(it)
        )
    }
}
