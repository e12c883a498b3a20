package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the upstream config flow; the element type stays the same, and only the result variants
 * are narrowed by the emitter.
 */
class FetchAppConfigMapper(
    private val upstream: Flow<DataResult<SafeNumberResponseDto>>
) : Flow<DataResult<SafeNumberResponseDto>> {
    override suspend fun collect(collector: FlowCollector<DataResult<SafeNumberResponseDto>>) {
        upstream.collect(FetchAppConfigEmitter(collector))
    }
}
