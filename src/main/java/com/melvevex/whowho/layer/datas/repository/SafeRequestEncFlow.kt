package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 암호화된 안심번호 조회 요청 결과 Flow 정의
 *
 * 1. Success이면 데이터를 그대로 전달하고, 그 외에는 Empty로 변환
 */
internal class SafeRequestEncFlow(
    private val flow: Flow<DataResult<SafePhoneSearchPreRespEncDto?>>
) : Flow<DataResult<SafePhoneSearchPreRespEncDto?>> {
    /**
     * Each collect call wraps the given collector anew, so mapping happens per collection with no
     * shared state.
     */
    override suspend fun collect(collector: FlowCollector<DataResult<SafePhoneSearchPreRespEncDto?>>)
    = flow.collect(
        SafeRequestEncCollector(collector)
    )
}
