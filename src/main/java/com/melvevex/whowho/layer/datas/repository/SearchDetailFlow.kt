package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

/**
 * 스팸 검색 상세 결과 Flow 정의
 *
 * 1. Success이면 데이터를 그대로 전달하고, 그 외에는 Empty로 변환
 */
class SearchDetailFlow(
    private val flow: Flow<DataResult<JsonResponse?>>
) : Flow<DataResult<JsonResponse?>> {
    /**
     * Every value reaches the caller through SearchDetailCollector, so only Success or Empty ever
     * arrives.
     */
    override suspend fun collect(collector: FlowCollector<DataResult<JsonResponse?>>)
    = flow.collect(SearchDetailCollector(collector))
}
