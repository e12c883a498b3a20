package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.gson.RegExModel

/**
 * RegExModel 데이터를 가져오기 위한 Flow 정의
 *
 * 1. API 호출 결과가 Success이면 데이터를 그대로 전달하고, 그 외에는 Empty로 변환
 */
class RegExModelFlow(
    private val flow: Flow<DataResult<RegExModel?>>
) : Flow<DataResult<RegExModel?>> {
    /**
     * Wraps each downstream collector so every value from the source passes through
     * RegExModelCollector before reaching it; nothing is buffered.
     */
    override suspend fun collect(
        collector: FlowCollector<DataResult<RegExModel?>>
    ) = flow.collect(
        RegExModelCollector(collector)
    )
}
