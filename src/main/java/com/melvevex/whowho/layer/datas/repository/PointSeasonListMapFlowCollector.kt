package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class PointSeasonListMapFlowCollector(private val downstream: FlowCollector<DataResult<PointSeasonItems>>) :
    FlowCollector<DataResult<PointSeasonItems>> {
    /**
     * Success data passes through; every non-Success result becomes Empty, so downstream never
     * sees an error from this flow.
     */
    override suspend fun emit(value: DataResult<PointSeasonItems>) {
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)

                else -> DataResult.Empty
            }
        )
    }
}
