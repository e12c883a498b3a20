package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Success keeps its list; errors and other states collapse to DataResult.Empty, losing their
 * detail.
 */
class NoticeListMapCollector(private val downstream: FlowCollector<DataResult<ArrayList<Notice>>>) : FlowCollector<DataResult<ArrayList<Notice>>> {
    override suspend fun emit(value: DataResult<ArrayList<Notice>>) = downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)
                else -> DataResult.Empty
            }
        )
}
