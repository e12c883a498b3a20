package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.xo3

class FetchCommonStatsMapCollector(
    private val downstreamCollector: FlowCollector<DataResult<xo3>>,
) : FlowCollector<DataResult<xo3>> {
    /**
     * Downstream cannot tell an upstream failure from a Success whose data failed r(); both arrive
     * as Empty.
     */
    override suspend fun emit(value: DataResult<xo3>) {
        // Only successful results whose data passes r() go on; everything else becomes Empty.
        val newValue =
            if (value is DataResult.Success<xo3> &&
                value.data.r()
            ) {
                // The data is passed on unchanged, only rewrapped.
                DataResult.Success(value.data)
            } else {
                DataResult.Empty
            }
        downstreamCollector.emit(newValue)
    }
}
