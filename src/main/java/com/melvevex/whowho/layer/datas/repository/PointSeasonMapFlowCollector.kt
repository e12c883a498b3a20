package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.sr0

internal class PointSeasonMapFlowCollector(private val downstream: sr0<DataResult<PointSeasonResult>>) :
    sr0<DataResult<PointSeasonResult>> {
    /**
     * Passes Success data through unchanged; any other result, including errors, reaches
     * downstream as Empty, so error details are not forwarded.
     */
    override suspend fun emit(value: DataResult<PointSeasonResult>) {
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)

                else -> DataResult.Empty
            }
        )
    }
}
