/*
 * Forwards each CallSnatchLogResponse result from an upstream flow to the downstream collector,
 * one emit per value in the same order, narrowed to Success or Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.CallSnatchLogResponse

class CallSnatchLogCollector(
    private val downstream: FlowCollector<DataResult<CallSnatchLogResponse>>,
) : FlowCollector<DataResult<CallSnatchLogResponse>> {
    override suspend fun emit(value: DataResult<CallSnatchLogResponse>) {
        // A success passes on its data; any other result becomes Empty.
        val downstreamValue =
            when (value) {
                is DataResult.Success -> {
                    DataResult.Success(value.data)
                }

                else -> {
                    // Downstream therefore sees failures only as Empty and cannot read their
                    // cause.
                    DataResult.Empty
                }
            }

        downstream.emit(downstreamValue)
    }
}
