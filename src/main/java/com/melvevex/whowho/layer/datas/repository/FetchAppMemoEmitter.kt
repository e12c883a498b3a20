/*
 * Relays String results from upstream to one downstream collector, one emission per value received
 * and in arrival order, keeping the same data string.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchAppMemoEmitter(
    private val collector: FlowCollector<DataResult<String>>
) : FlowCollector<DataResult<String>> {
    /**
     * Error and Finish are flattened to Empty as well, so the failure reason is lost downstream.
     */
    override suspend fun emit(value: DataResult<String>) {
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
