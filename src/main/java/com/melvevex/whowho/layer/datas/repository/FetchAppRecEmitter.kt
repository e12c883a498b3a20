/*
 * Forwards AppRecResponse results from upstream to one downstream collector, emitting one result
 * per value received, in order, with the same data object inside each Success.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.AppRecResponse

class FetchAppRecEmitter(
    private val collector: FlowCollector<DataResult<AppRecResponse>>
) : FlowCollector<DataResult<AppRecResponse>> {
    /**
     * Because Error and Finish both end up as Empty, a downstream observer cannot distinguish a
     * failed request from an empty one.
     */
    override suspend fun emit(value: DataResult<AppRecResponse>) {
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
