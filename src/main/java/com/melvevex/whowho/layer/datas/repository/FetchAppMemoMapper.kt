/*
 * A cold String-result flow that runs each collection of its upstream through FetchAppMemoEmitter.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchAppMemoMapper(
    private val upstream: Flow<DataResult<String>>
) : Flow<DataResult<String>> {
    override suspend fun collect(collector: FlowCollector<DataResult<String>>) {
        // Every collect restarts the upstream with its own emitter.
        upstream.collect(FetchAppMemoEmitter(collector))
    }
}
