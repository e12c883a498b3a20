package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.SafeRequestEncResponse

/**
 * 암호화된 안심번호 조회 요청 결과 Flow 정의
 *
 * 1. Success이면 데이터를 그대로 전달하고, 그 외에는 Empty로 변환
 */
internal class SafeRequestEncFlow(
    private val flow: Flow<DataResult<SafeRequestEncResponse?>>
) : Flow<DataResult<SafeRequestEncResponse?>> {
    /**
     * Each collect call wraps the given collector anew, so mapping happens per collection with no
     * shared state.
     */
    override suspend fun collect(collector: FlowCollector<DataResult<SafeRequestEncResponse?>>)
    = flow.collect(
        SafeRequestEncCollector(collector)
    )
}
