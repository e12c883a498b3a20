package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class ReadFeedMapFlowCollector(private val downstream: FlowCollector<DataResult<ReadFeedVoListItems>>) :
    FlowCollector<DataResult<ReadFeedVoListItems>> {
    /**
     * Success data passes through; every non-Success result becomes Empty before reaching
     * downstream.
     */
    override suspend fun emit(value: DataResult<ReadFeedVoListItems>) {
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)

                else -> DataResult.Empty
            }
        )
    }
}
