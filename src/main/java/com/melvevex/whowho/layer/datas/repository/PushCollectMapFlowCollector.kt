package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.sr0

internal class PushCollectMapFlowCollector(private val downstream: sr0<DataResult<PushCollectResult>>) :
    sr0<DataResult<PushCollectResult>> {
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
