/*
 * Passes results to the wrapped downstream collector. Each success is rebuilt around the same
 * MvnoResponse data, and errors or any other non-success result become Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.MvnoResponse

class MvnoListMapCollector(private val downstream: FlowCollector<DataResult<MvnoResponse>>) : FlowCollector<DataResult<MvnoResponse>> {
    override suspend fun emit(value: DataResult<MvnoResponse>) = downstream.emit(
        when (value) {
            is DataResult.Success -> DataResult.Success(value.data)
            else -> DataResult.Empty
        }
    )
}
