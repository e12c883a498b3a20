package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.ApiResponse2

class WalletVodUrlCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<DataResult<ApiResponse2>> {

    /**
     * Success emits the value under the "url" key; failures emit an empty string rather than
     * throwing.
     */
    override suspend fun emit(value: DataResult<ApiResponse2>) {
        when (value) {
            is DataResult.Success<ApiResponse2> -> downstream.emit(value.data.getString("url"))
            else -> downstream.emit("")
        }
    }
}
