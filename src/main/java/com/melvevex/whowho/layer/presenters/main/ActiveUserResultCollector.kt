package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResult
import one.adconnection.sdk.internal.orDefault

internal class ActiveUserResultCollector(
    private val model: MainViewModel
) : FlowCollector<DataResult<JsonResult>> {

    override suspend fun emit(value: DataResult<JsonResult>) {
        onActiveUserResult(value)
    }

    private suspend fun onActiveUserResult(result: DataResult<JsonResult>) {
        result.isSuccess {
            // The presence of the deleteUser key decides the branch; its value is not read.
            if (it.has("deleteUser")) {
                model.deleteUser()
            } else {
                // An empty refresh token is passed through when none is stored.
                model.tokenRefresh(model.preferences["SPU_K_USER_REFRESH_TOKEN", ""].orDefault())
            }
        }.isError { error ->
            if (error is Failure.HttpError && error.code == 401) {
                model.makeToken()
            }
        }
    }
}
