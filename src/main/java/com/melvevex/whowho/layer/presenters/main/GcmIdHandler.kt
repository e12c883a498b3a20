/*
 * Records in preferences whether the push registration id is registered, based on a successful
 * response's result code; errors are only logged.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.extension.logInfo
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

/**
 * Handler for gcmRegid API operations
 */
class GcmIdHandler(
    private val viewModel: MainViewModel,
) : FlowCollector<DataResult<JsonResponse>> {

    override suspend fun emit(value: DataResult<JsonResponse>) {
        val result = value
        result.isSuccess { response ->
            val resultCode = response.getString("resultCode")
            // The flag is stored as true only for resultCode "0"; any other code overwrites it
            // with false.
            viewModel.preferences.set(
                "SPU_K_IS_GCM_REG_ID_REGISTERED",
                resultCode == "0"
            )
        }.isError {
            logInfo(">>>>>>> result: $result")
        }
    }
}
