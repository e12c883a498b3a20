/*
 * Relays each DataResult downstream, keeping a Success and its data while every non-Success result
 * arrives as Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchWalletTokenCollector<T>(
    private val downstream: FlowCollector<DataResult<T>>,
) : FlowCollector<DataResult<T>> {
    override suspend fun emit(value: DataResult<T>) {
        // Every incoming value produces exactly one downstream emission, in order.
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)
                else -> DataResult.Empty
            },
        )
    }
}
