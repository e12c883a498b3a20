/*
 * Rebuilds String success results as new Success values around the same data and turns every other
 * result into Empty before handing it to the downstream collector.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class NumberBlackwordInitialMapCollector(private val downstream: FlowCollector<DataResult<String>>) : FlowCollector<DataResult<String>> {
    override suspend fun emit(value: DataResult<String>) = downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)
                else -> DataResult.Empty
            }
        )
}
