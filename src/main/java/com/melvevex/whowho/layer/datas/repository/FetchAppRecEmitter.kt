package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream result yields one downstream emission in the same order, with the response object
 * reused.
 */
class FetchAppRecEmitter(
    private val collector: FlowCollector<DataResult<RecommendListResponseDto>>
) : FlowCollector<DataResult<RecommendListResponseDto>> {
    /**
     * Error is turned into Empty, so code downstream can only show the no-data state, never a
     * failure.
     */
    override suspend fun emit(value: DataResult<RecommendListResponseDto>) {
        // Only successful results pass through; anything else becomes Empty.
        collector.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(
                    data = value.data
                )
                else -> DataResult.Empty
            }
        )
    }
}
