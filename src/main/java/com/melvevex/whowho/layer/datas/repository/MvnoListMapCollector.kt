package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Success passes through with its data, which may be null; every other result becomes
 * DataResult.Empty.
 */
class MvnoListMapCollector(private val downstream: FlowCollector<DataResult<ArrayList<MvnoResSubItem>?>>) : FlowCollector<DataResult<ArrayList<MvnoResSubItem>?>> {
    override suspend fun emit(value: DataResult<ArrayList<MvnoResSubItem>?>) = downstream.emit(
        when (value) {
            is DataResult.Success -> DataResult.Success(value.data)
            else -> DataResult.Empty
        }
    )
}
