/*
 * Wraps an AppRecResponse flow so that collecting it collects the upstream through
 * FetchAppRecEmitter; nothing runs before collect.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.AppRecResponse

class FetchAppRecMapper(
    private val upstream: Flow<DataResult<AppRecResponse>>
) : Flow<DataResult<AppRecResponse>> {
    override suspend fun collect(
        collector: FlowCollector<DataResult<AppRecResponse>>
    ) {
        // A fresh emitter is built around the given collector for each collection.
        upstream.collect(FetchAppRecEmitter(collector))
    }
}
