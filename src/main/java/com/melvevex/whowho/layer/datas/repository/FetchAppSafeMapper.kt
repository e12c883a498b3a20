package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the safe number flow; the upstream is collected afresh on every collect call.
 */
class FetchAppSafeMapper(
    private val upstream: Flow<DataResult<SafeNumberDto>>
) : Flow<DataResult<SafeNumberDto>> {
    override suspend fun collect(collector: FlowCollector<DataResult<SafeNumberDto>>) {
        upstream.collect(FetchAppSafeEmitter(collector))
    }
}
