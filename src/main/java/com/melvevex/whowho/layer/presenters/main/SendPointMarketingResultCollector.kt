package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stateless object, so one instance serves every collection; both outcomes end in no-op
 * handlers.
 */
internal object SendPointMarketingResultCollector : FlowCollector<DataResult> {
    public override suspend fun emit(value: DataResult): Unit = handleResult(
        result = value)

    public suspend fun handleResult(result: DataResult) {
        result.isSuccess(handler = SendPointMarketingResponseHandler).isError(handler = SendPointMarketingFailureHandler)
    }
}
