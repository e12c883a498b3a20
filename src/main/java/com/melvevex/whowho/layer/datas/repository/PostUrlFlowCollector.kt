/*
 * Forwards each result downstream, one for one and in order: a Success is rebuilt as a new Success
 * holding the same data, and any other result passes through unchanged.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class PostUrlFlowCollector<T : Any>(
    private val downstream: FlowCollector<DataResult<T>>
) : FlowCollector<DataResult<T>> {

    override suspend fun emit(value: DataResult<T>) {

        val newValue = when (value) {
            is DataResult.Success -> DataResult.Success(value.data)
            else -> value
        }

        downstream.emit(newValue)
    }
}
