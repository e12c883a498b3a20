package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.gson.RegExModel

/**
 * RegExModel 데이터를 가져오기 위한 Collector 정의
 *
 * 1. API 호출 결과가 Success이면 데이터를 그대로 전달하고, 그 외에는 Empty로 변환
 */

class RegExModelCollector(
    private val flowCollector: FlowCollector<DataResult<RegExModel?>>
) : FlowCollector<DataResult<RegExModel?>> {
    override suspend fun emit(value: DataResult<RegExModel?>) {
        val model = when (value) {
            is DataResult.Success -> {
                // Only Success passes through; its data may still be null, so downstream must
                // handle Success(null).
                DataResult.Success(value.data)
            }
            else -> {
                // Every non-Success result, including errors, collapses to Empty, so downstream
                // cannot tell a failure from no data.
                DataResult.Empty
            }
        }
        flowCollector.emit(model)
    }
}
