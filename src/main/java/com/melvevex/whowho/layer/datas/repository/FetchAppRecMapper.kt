package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the recommendation list flow; the type is unchanged and only the result variant may
 * change.
 */
class FetchAppRecMapper(
    private val upstream: Flow<DataResult<RecommendListResponseDto>>
) : Flow<DataResult<RecommendListResponseDto>> {
    override suspend fun collect(
        collector: FlowCollector<DataResult<RecommendListResponseDto>>
    ) {
        upstream.collect(FetchAppRecEmitter(collector))
    }
}
