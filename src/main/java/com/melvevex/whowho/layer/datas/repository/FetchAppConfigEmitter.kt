/*
 * Stands between an upstream flow of AppConfigResponse results and one downstream collector,
 * emitting exactly one result downstream for each value received, in the same order.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.AppConfigResponse

class FetchAppConfigEmitter(
    private val collector: FlowCollector<DataResult<AppConfigResponse>>
) : FlowCollector<DataResult<AppConfigResponse>> {
    /**
     * Error details and the Finish flag are dropped here, unlike FetchAppCheckEncEmitter, so
     * downstream cannot tell a failure from no data.
     */
    override suspend fun emit(value: DataResult<AppConfigResponse>) {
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
