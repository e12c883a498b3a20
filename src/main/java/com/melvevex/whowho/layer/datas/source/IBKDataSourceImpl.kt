package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.PhishingStopDetectDTO
import com.melvevex.whowho.data.dto.SmishingDetectionDTO
import com.melvevex.whowho.data.remote.mediateFlow
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.IBKApi
import one.adconnection.sdk.internal.IBKDataSource

/**
 * [IBKDataSource] 구현 클래스
 */
class IBKDataSourceImpl(
    private val api: IBKApi,
    private val ioDispatcher: CoroutineDispatcher
) : IBKDataSource {

    /**
     * 피싱 탐지 요청
     */
    suspend fun requestPhishingStopDetect(body: PhishingStopDetectDTO) =
        mediateFlow { api.requestPhishingStopDetect(body) }.flowOn(ioDispatcher)

    /**
     * 실시간 스미싱 탐지 요청
     */
    override suspend fun postRealTimeSmishingDetection(body: SmishingDetectionDTO): Flow<DataResult<JsonResponse>> =
        mediateFlow { api.postRealTimeSmishingDetection(body) }.flowOn(ioDispatcher)
}
