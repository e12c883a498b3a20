package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.sr0

internal class ReadFeedMapFlowCollector(private val downstream: sr0<DataResult<ReadFeedVoListItems>>) :
    sr0<DataResult<ReadFeedVoListItems>> {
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
