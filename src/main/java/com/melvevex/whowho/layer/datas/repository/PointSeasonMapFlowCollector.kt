/*
 * Forwards each upstream JSON result downstream, rewrapping Success with the same data and mapping
 * everything else to Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

internal class PointSeasonMapFlowCollector(private val downstream: FlowCollector<DataResult<JsonResponse>>) :
    FlowCollector<DataResult<JsonResponse>> {
    override suspend fun emit(value: DataResult<JsonResponse>) {
        // Error or any other non-Success result collapses to Empty, so downstream cannot tell a
        // failure from no data.
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)

                else -> DataResult.Empty
            }
        )
    }
}
