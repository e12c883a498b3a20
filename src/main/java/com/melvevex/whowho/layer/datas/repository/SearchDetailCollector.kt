/*
 * Narrows spam search detail results to Success or Empty before they reach the wrapped collector,
 * one output per upstream value.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

/**
 * 스팸 검색 상세 결과 데이터 가져오기 Collector
 */
class SearchDetailCollector(
    val flowCollector: FlowCollector<DataResult<JsonResponse?>>
) : FlowCollector<DataResult<JsonResponse?>> {

    override suspend fun emit(value: DataResult<JsonResponse?>) {
        // Success(null) stays a Success, so consumers must still null-check data.
        val model = when(value) {
            is DataResult.Success -> DataResult.Success(value.data)
            else -> DataResult.Empty
        }
        // Suspends until the downstream collector has taken the value.
        flowCollector.emit(model)
    }
}
