/*
 * Forwards each ConfirmResponse result from an upstream flow to the wrapped downstream collector
 * one for one, keeping order and narrowing it to Success or Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.ConfirmResponse

class BlockRequestPhoneNumberCollector(
    private val downstream: FlowCollector<DataResult<ConfirmResponse>>,
) : FlowCollector<DataResult<ConfirmResponse>> {
    override suspend fun emit(value: DataResult<ConfirmResponse>) {
        // A success passes on its data; any other result becomes Empty.
        val downstreamValue =
            when (value) {
                is DataResult.Success -> {
                    DataResult.Success(value.data)
                }

                else -> {
                    // Any failure detail in the upstream value is lost at this point.
                    DataResult.Empty
                }
            }
        downstream.emit(downstreamValue)
    }
}
