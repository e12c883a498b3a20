/*
 * Forwards results to the downstream collector, keeping Success with its data and reducing all
 * other results to Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchWardRuleCollector<T>(
    private val downstream: FlowCollector<DataResult<T>>,
) : FlowCollector<DataResult<T>> {
    override suspend fun emit(value: DataResult<T>) {
        // One emission per upstream value, so count and order match the upstream.
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)
                else -> DataResult.Empty
            },
        )
    }
}
