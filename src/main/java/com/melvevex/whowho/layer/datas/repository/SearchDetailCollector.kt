package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.ApiResponse2

/**
 * 스팸 검색 상세 결과 데이터 가져오기 Collector
 */
class SearchDetailCollector(
    val flowCollector: FlowCollector<DataResult<ApiResponse2?>>
) : FlowCollector<DataResult<ApiResponse2?>> {

    override suspend fun emit(value: DataResult<ApiResponse2?>) {
        // Success is rebuilt with the same data, which may be null; any other state becomes Empty,
        // hiding error details.
        val model = when(value) {
            is DataResult.Success -> DataResult.Success(value.data)
            else -> DataResult.Empty
        }
        flowCollector.emit(model)
    }
}
