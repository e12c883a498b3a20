/*
 * Saves the access token, refresh token and refresh time from a successful token response into
 * preferences, then signals observers through tokenLiveData. Non-success results are ignored.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

internal class TokenResultCollector(
    private val model: MainViewModel
) : FlowCollector<DataResult<JsonResponse>> {

    override suspend fun emit(value: DataResult<JsonResponse>) {
        onTokenResult(value)
    }

    private suspend fun onTokenResult(result: DataResult<JsonResponse>) {
        // Both tokens and the refresh time are written before the token event is published, so
        // observers read the new values.
        result.isSuccess {
            model.preferences["SPU_K_USER_ACCESS_TOKEN"] = it.getString("accessToken")
            model.preferences["SPU_K_USER_REFRESH_TOKEN"] = it.getString("refreshToken")
            // The refresh time is the current wall-clock time in milliseconds since the epoch,
            // stored alongside the tokens.
            model.preferences["SPU_K_TOKEN_REFRESH_TIME"] = System.currentTimeMillis()
            logDebug("accessToken : ***")
            model.tokenLiveData.value = Unit
        }
    }
}
