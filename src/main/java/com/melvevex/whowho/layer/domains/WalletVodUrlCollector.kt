/*
 * Adapts URL-info results into plain url strings for a downstream collector.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class WalletVodUrlCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<DataResult<JsonResponse>> {

    override suspend fun emit(value: DataResult<JsonResponse>) {
        // Each value yields exactly one emission; any non-Success result emits an empty string
        // instead of raising an error.
        when (value) {
            is DataResult.Success<JsonResponse> -> downstream.emit(value.data.getString("url"))
            else -> downstream.emit("")
        }
    }
}
