/*
 * Receives each wallet token result from a flow. On success, it publishes the returned token
 * paired with the action given at construction as an Event. Failures go to a shared handler that
 * does nothing.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

/**
 * Description: FlowCollector for wallet token with special action parameter
 */
// FlowCollector 클래스 - 지갑 토큰 응답 수집
internal class WalletTokenCollector(
    private val viewModel: HomeViewModel,
    private val action: String
) : FlowCollector<DataResult<JsonResponse>> {

    override suspend fun emit(value: DataResult<JsonResponse>) {
        handleWalletTokenResult(value)
    }

    /**
     * The same action string accompanies every token this collector receives.
     */
    suspend fun handleWalletTokenResult(result: DataResult<JsonResponse>) {
        result
            .isSuccess(WalletTokenResponseHandler(viewModel, action))
            .isError(WalletTokenFailureHandler)
    }
}
