/*
 * Forwards results to the downstream collector, passing a Success through with its data and
 * turning every other result into Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchVpEndAdCollector<T>(
    private val downstream: FlowCollector<DataResult<T>>,
) : FlowCollector<DataResult<T>> {
    override suspend fun emit(value: DataResult<T>) {
        // Exactly one emission per value, so the downstream keeps the upstream order.
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)
                else -> DataResult.Empty
            },
        )
    }
}
