/*
 * Forwards read-feed results downstream, rewrapping Success with the same data and replacing every
 * other result with Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.ReadFeedResponse

internal class ReadFeedMapFlowCollector(private val downstream: FlowCollector<DataResult<ReadFeedResponse>>) :
    FlowCollector<DataResult<ReadFeedResponse>> {
    override suspend fun emit(value: DataResult<ReadFeedResponse>) {
        // Failures from upstream become Empty here, so downstream cannot tell an error apart from
        // an absent result.
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)

                else -> DataResult.Empty
            }
        )
    }
}
