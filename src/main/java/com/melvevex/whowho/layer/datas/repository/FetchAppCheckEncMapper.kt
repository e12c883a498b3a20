package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the upstream flow and turns each raw string success into an AppCheckEncDataEntity; nothing
 * runs until collect is called.
 */
class FetchAppCheckEncMapper(
    private val upstream: Flow<DataResult<String>>
) : Flow<DataResult<AppCheckEncDataEntity>> {
    override suspend fun collect(collector: FlowCollector<DataResult<AppCheckEncDataEntity>>) {
        upstream.collect(FetchAppCheckEncEmitter(collector))
    }
}
