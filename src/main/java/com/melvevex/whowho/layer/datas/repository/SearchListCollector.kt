/*
 * Narrows spam search list results to Success or Empty before they reach the wrapped collector,
 * one output per upstream value.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

/**
 * 스팸 검색 결과 목록 데이터 가져오기 Collector
 */
class SearchListCollector(
    val flowCollector: FlowCollector<DataResult<JsonResponse?>>
) : FlowCollector<DataResult<JsonResponse?>> {

    override suspend fun emit(value: DataResult<JsonResponse?>) {
        // Every variant other than Success becomes Empty, and whatever it carried is dropped.
        val model = when(value) {
            is DataResult.Success -> DataResult.Success(value.data)
            else -> DataResult.Empty
        }
        // Suspends until the downstream collector has taken the value.
        flowCollector.emit(model)
    }
}
