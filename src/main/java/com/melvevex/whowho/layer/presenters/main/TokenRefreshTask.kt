/*
 * Keeps the user's tokens current. A missing token goes to makeToken. Otherwise the token is
 * refreshed through tokenRefreshUseCase once the absolute value Utils.sanitizeMillis gives for the
 * stored refresh time reaches a remote-configured interval. On success the new tokens and time are
 * saved; on error makeToken runs.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.RemoteConfigManager
import kotlin.math.abs

internal suspend fun MainViewModel.tokenRefreshTask(accessToken: String?) {
    // The literal text "null" is handled the same as a missing token.
    if (accessToken == null || accessToken.isBlank() || accessToken == "null") {
        makeToken()
        return
    }

    // A failed read, such as a value stored under another type, falls back to 0.
    val tokenRefreshTime = runCatching {
        preferences.sharedPreferences.getLong("SPU_K_TOKEN_REFRESH_TIME", 0)
    }.getOrDefault(0L)

    val timeInterval = abs(Utils.sanitizeMillis(tokenRefreshTime))

    if (timeInterval >= RemoteConfigManager.getLong2("remoteTokenInterval")) {
        @Suppress("UNCHECKED_CAST")
        (tokenRefreshUseCase.requestWithToken(accessToken) as Flow<DataResult<JsonResponse>>).collect {
            it.isSuccess { response ->
                preferences["SPU_K_USER_ACCESS_TOKEN"] = response.getString("accessToken")
                preferences["SPU_K_USER_REFRESH_TOKEN"] = response.getString("refreshToken")
                // Saving the current time here restarts the interval check for later calls.
                preferences["SPU_K_TOKEN_REFRESH_TIME"] = System.currentTimeMillis()

                logError("accessToken : ***")

                // Setting Unit carries no data and only notifies observers of tokenLiveData.
                tokenLiveData.value = Unit
            }.isError {
                makeToken()
            }
        }
    }
}
