/*
 * Forwards each result downstream, one for one: a Success is rebuilt around the same data, while
 * any non-Success result, whatever its kind, is replaced by DataResult.Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class PostWardsInviteAgreeFlowCollector<T : Any>(
    private val downstream: FlowCollector<DataResult<T>>
) : FlowCollector<DataResult<T>> {

    override suspend fun emit(value: DataResult<T>) {

        val newValue = when (value) {
            is DataResult.Success -> DataResult.Success(value.data)
            else -> DataResult.Empty
        }

        downstream.emit(newValue)
    }
}
