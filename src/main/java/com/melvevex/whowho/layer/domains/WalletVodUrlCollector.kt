package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.UrlInfo

class WalletVodUrlCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<DataResult<UrlInfo>> {

    /**
     * Success emits the value under the "url" key; failures emit an empty string rather than
     * throwing.
     */
    override suspend fun emit(value: DataResult<UrlInfo>) {
        when (value) {
            is DataResult.Success<UrlInfo> -> downstream.emit(value.data["url"])
            else -> downstream.emit("")
        }
    }
}
