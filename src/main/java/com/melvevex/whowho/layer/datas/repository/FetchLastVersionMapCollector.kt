/*
 * Wraps a downstream collector of LastVersionResponse results and forwards each one as a rebuilt
 * Success with the same data, or as Empty for any other result.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.LastVersionResponse

class FetchLastVersionMapCollector(private val collector: FlowCollector<DataResult<LastVersionResponse>>) :
    FlowCollector<DataResult<LastVersionResponse>> {
    override suspend fun emit(value: DataResult<LastVersionResponse>) {
        val mappedValue = when (value) {
            is DataResult.Success -> DataResult.Success(value.data) // 데이터 변환
            else -> DataResult.Empty // 에러는 Empty로 변환
        }
        // Exactly one value goes downstream per input, so nothing is dropped or merged.
        collector.emit(mappedValue)
    }
}
