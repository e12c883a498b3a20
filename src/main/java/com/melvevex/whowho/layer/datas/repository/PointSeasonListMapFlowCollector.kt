package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.sr0

internal class PointSeasonListMapFlowCollector(private val downstream: sr0<DataResult<PointSeasonItems>>) :
    sr0<DataResult<PointSeasonItems>> {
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
