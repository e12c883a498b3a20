/*
 * Forwards JSON results downstream, keeping a Success only when its payload is valid and emitting
 * Empty otherwise.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class FetchMarketingPushMapCollector(private val collector: FlowCollector<DataResult<JsonResponse>>) :
    FlowCollector<DataResult<JsonResponse>> {
    override suspend fun emit(value: DataResult<JsonResponse>) {
        val mappedValue = when (value) {
            is DataResult.Success -> {
                if (value.data.isValid())
                    DataResult.Success(value.data)
                else DataResult.Empty
            }
            else -> {DataResult.Empty}
        }
        // Exactly one value goes downstream per input, so a rejected result still arrives as Empty
        // instead of being skipped.
        collector.emit(mappedValue)
    }
}
