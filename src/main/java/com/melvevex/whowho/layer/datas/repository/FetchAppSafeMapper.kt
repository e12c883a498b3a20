/*
 * Cold wrapper over an AppSafeResponse flow; collecting it collects the upstream through
 * FetchAppSafeEmitter.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.AppSafeResponse

class FetchAppSafeMapper(
    private val upstream: Flow<DataResult<AppSafeResponse>>
) : Flow<DataResult<AppSafeResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<AppSafeResponse>>) {
        // Each call starts the upstream again with a new emitter.
        upstream.collect(FetchAppSafeEmitter(collector))
    }
}
