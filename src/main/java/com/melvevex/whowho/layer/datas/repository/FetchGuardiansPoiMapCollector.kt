/*
 * Passes string results to a downstream collector, reusing a Success object as is instead of
 * rebuilding it and replacing any other result with Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchGuardiansPoiMapCollector(private val collector: FlowCollector<DataResult<String>>) :
    FlowCollector<DataResult<String>> {
    override suspend fun emit(value: DataResult<String>) {
        val mappedValue = when (value) {
            is DataResult.Success -> value // 성공 결과는 그대로 전달
            else -> DataResult.Empty // 에러는 Empty로 변환
        }
        collector.emit(mappedValue)
    }
}
