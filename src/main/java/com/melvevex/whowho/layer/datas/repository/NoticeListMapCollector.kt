/*
 * Forwards results to the wrapped downstream collector. Each success is rebuilt around the same
 * NoticeResponse data, and every non-success result, errors included, collapses into Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.NoticeResponse

class NoticeListMapCollector(private val downstream: FlowCollector<DataResult<NoticeResponse>>) : FlowCollector<DataResult<NoticeResponse>> {
    override suspend fun emit(value: DataResult<NoticeResponse>) = downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)
                else -> DataResult.Empty
            }
        )
}
