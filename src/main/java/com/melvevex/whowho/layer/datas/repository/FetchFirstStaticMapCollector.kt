/*
 * Wraps a downstream collector of string results and forwards each value as a rebuilt Success with
 * the same string, or as Empty for any other result.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchFirstStaticMapCollector(private val collector: FlowCollector<DataResult<String>>) :
    FlowCollector<DataResult<String>> {
    override suspend fun emit(value: DataResult<String>) {
        val mappedValue = when (value) {
            is DataResult.Success -> DataResult.Success(value.data) // 데이터 변환
            else -> DataResult.Empty // 에러는 Empty로 변환
        }
        collector.emit(mappedValue)
    }
}
