/*
 * Wraps an upstream flow of ConfirmResponse results so collectors only receive Success or Empty,
 * via BlockRequestPhoneNumberCollector.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.ConfirmResponse

class BlockRequestPhoneNumberFlow(
    private val upstream: Flow<DataResult<ConfirmResponse>>,
) : Flow<DataResult<ConfirmResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<ConfirmResponse>>) {
        // Each collect runs the upstream anew through a fresh wrapper.
        upstream.collect(BlockRequestPhoneNumberCollector(collector))
    }
}
