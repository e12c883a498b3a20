/*
 * Forwards BannerResponse results from upstream to one downstream collector, once per value
 * received and in the same order, keeping the same data object in each Success.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.BannerResponse

class FetchBannerListEmitter(
    private val collector: FlowCollector<DataResult<BannerResponse>>
) : FlowCollector<DataResult<BannerResponse>> {
    /**
     * Error and Finish arrive downstream only as Empty, so the downstream collector cannot tell a
     * failed banner fetch from one with no result.
     */
    override suspend fun emit(value: DataResult<BannerResponse>) {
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
