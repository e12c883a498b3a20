package com.melvevex.whowho.layer.presenters.home

import kotlin.jvm.internal.Lambda
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.Event

/**
 * Description: Handles success case for wallet token response with special action
 */
// Lambda 클래스 - 지갑 토큰 응답 처리 (특수 액션 포함)
internal class WalletTokenResponseHandler(
    private val viewModel: HomeViewModel,
    private val action: String
) : Lambda<Unit>(1), (JsonResponse) -> Unit {

    /**
     * The action given at construction is paired with the token, so one collector serves one
     * action.
     */
    override fun invoke(response: JsonResponse) {
        // The token is read from the "token" key of the response.
        val token = response.getString("token")
        viewModel.mutableWalletToken.value = Event(
            token to action
        )
    }
}
