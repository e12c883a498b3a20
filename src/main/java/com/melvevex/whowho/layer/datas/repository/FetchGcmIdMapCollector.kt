/*
 * Filters JSON results for a downstream collector: a Success passes only if its payload is valid,
 * and anything else becomes Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class FetchGcmIdMapCollector(private val collector: FlowCollector<DataResult<JsonResponse>>) :
    FlowCollector<DataResult<JsonResponse>> {
    override suspend fun emit(value: DataResult<JsonResponse>) {
        val mappedValue = when (value) {
            is DataResult.Success -> {
                // An invalid payload is turned into Empty, so callers cannot tell it apart from a
                // failed request.
                if (value.data.isValid())
                    DataResult.Success(value.data)
                else DataResult.Empty
            } // 데이터 변환
            else -> DataResult.Empty // 에러는 Empty로 변환
        }
        collector.emit(mappedValue)
    }
}
