package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class PushCollectMapFlowCollector(private val downstream: FlowCollector<DataResult<PushCollectResult>>) :
    FlowCollector<DataResult<PushCollectResult>> {
    /**
     * Only Success keeps its data; every other result is sent downstream as Empty, so callers
     * cannot tell an error apart from no data.
     */
    override suspend fun emit(value: DataResult<PushCollectResult>) {
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(
                    value.data
                )

                else -> DataResult.Empty
            }
        )
    }
}
