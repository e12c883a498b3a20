/*
 * Handles the result of an active-user check. On success, it either deletes the user or asks the
 * model to refresh tokens using the stored refresh token. On an HTTP 401 error, it asks the model
 * to make a new token.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.orDefault

internal class ActiveUserResultCollector(
    private val model: MainViewModel
) : FlowCollector<DataResult<JsonResponse>> {

    override suspend fun emit(value: DataResult<JsonResponse>) {
        onActiveUserResult(value)
    }

    private suspend fun onActiveUserResult(result: DataResult<JsonResponse>) {
        result.isSuccess {
            // A non-empty deleteUser field takes priority. The token refresh runs only when that
            // field is empty.
            if (it.getString("deleteUser").isNotEmpty()) {
                model.deleteUser()
            } else {
                model.tokenRefresh(model.preferences.get("SPU_K_USER_REFRESH_TOKEN", "").orDefault())
            }
        }.isError { error ->
            if (error is Failure.HttpError && error.code == 401) {
                // Any other error, including other HTTP codes, is dropped without calling the
                // model.
                model.makeToken()
            }
        }
    }
}
