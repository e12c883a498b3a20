/*
 * Relays results downstream, keeping Success with its data and collapsing all other results into
 * Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchVpAdVguardCollector<T>(
    private val downstream: FlowCollector<DataResult<T>>,
) : FlowCollector<DataResult<T>> {
    override suspend fun emit(value: DataResult<T>) {
        // Each upstream value yields exactly one downstream emission, in the same order.
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)
                else -> DataResult.Empty
            },
        )
    }
}
