/*
 * Forwards push-collect results downstream, keeping the data of each Success and turning every
 * other result, errors included, into Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.PushCollectResponse

internal class PushCollectMapFlowCollector(private val downstream: FlowCollector<DataResult<PushCollectResponse>>) :
    FlowCollector<DataResult<PushCollectResponse>> {
    override suspend fun emit(value: DataResult<PushCollectResponse>) {
        // Downstream therefore sees exactly one value per upstream value, either Success with the
        // same data or Empty.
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
