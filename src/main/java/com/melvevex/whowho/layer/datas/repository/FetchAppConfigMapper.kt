/*
 * A cold flow of AppConfigResponse results that does nothing until collected, then routes every
 * upstream value through FetchAppConfigEmitter.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.AppConfigResponse

class FetchAppConfigMapper(
    private val upstream: Flow<DataResult<AppConfigResponse>>
) : Flow<DataResult<AppConfigResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<AppConfigResponse>>) {
        // Each collect call restarts the upstream with a new emitter wrapping that caller's
        // collector.
        upstream.collect(FetchAppConfigEmitter(collector))
    }
}
