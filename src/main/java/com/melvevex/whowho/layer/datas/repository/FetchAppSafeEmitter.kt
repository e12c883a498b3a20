/*
 * Relays AppSafeResponse results to one downstream collector, one emission for every value
 * received and in arrival order, reusing the same data object.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.AppSafeResponse

class FetchAppSafeEmitter(
    private val collector: FlowCollector<DataResult<AppSafeResponse>>
) : FlowCollector<DataResult<AppSafeResponse>> {
    /**
     * Error carries its failure and Finish its success flag upstream, but both reach the collector
     * only as Empty.
     */
    override suspend fun emit(value: DataResult<AppSafeResponse>) {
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
