/*
 * Maps each incoming DataResult for the downstream collector: Success keeps its data and anything
 * else is sent as Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchUserSpamScanResultCollector<T>(
    private val downstream: FlowCollector<DataResult<T>>,
) : FlowCollector<DataResult<T>> {
    override suspend fun emit(value: DataResult<T>) {
        // One downstream emission per value, in the order received.
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)
                else -> DataResult.Empty
            },
        )
    }
}
