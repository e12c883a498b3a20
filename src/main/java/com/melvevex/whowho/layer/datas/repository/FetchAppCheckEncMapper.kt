package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.AppCheckEncResponse

/**
 * Wraps the upstream flow and turns each raw string success into an AppCheckEncResponse; nothing
 * runs until collect is called.
 */
class FetchAppCheckEncMapper(
    private val upstream: Flow<DataResult<String>>
) : Flow<DataResult<AppCheckEncResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<AppCheckEncResponse>>) {
        upstream.collect(FetchAppCheckEncEmitter(collector))
    }
}
