/*
 * On a failed gold price request, publishes a FAIL UiState with a default-constructed
 * GoldPriceData, so observers still get a data object, and ignores the Failure details.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.vo.GoldPriceData
import kotlin.jvm.internal.Lambda
import one.adconnection.sdk.internal.UiState

// Lambda 클래스 - 골드 시세 조회 실패 시 처리
internal class GoldPriceFailureHandler(
    private val viewModel: HomeViewModel
) : Lambda<Unit>(1), (Failure) -> Unit {

    override fun invoke(it: Failure) {
        viewModel.mutableGoldPrice.value = UiState(
            resultType = NetworkResultType.FAIL,
            data = GoldPriceData()
        )
    }
}
