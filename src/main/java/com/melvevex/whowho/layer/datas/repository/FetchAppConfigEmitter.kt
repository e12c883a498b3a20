package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream result produces exactly one downstream emission, so the order and count of results
 * are preserved.
 */
class FetchAppConfigEmitter(
    private val collector: FlowCollector<DataResult<SafeNumberResponseDto>>
) : FlowCollector<DataResult<SafeNumberResponseDto>> {
    /**
     * Error results lose their cause here, so a collector can't tell a failure from an absent
     * config.
     */
    override suspend fun emit(value: DataResult<SafeNumberResponseDto>) {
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
