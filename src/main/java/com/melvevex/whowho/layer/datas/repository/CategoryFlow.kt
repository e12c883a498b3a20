package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps upstream so every value reaches the collector through CategoryCollector, never unmapped.
 */
class CategoryFlow(
    private val upstream: Flow<DataResult<CommApiMsg>>,
) : Flow<DataResult<CommApiMsg>> {
    override suspend fun collect(collector: FlowCollector<DataResult<CommApiMsg>>) {
        // A fresh collector is built on each collect call, so separate collectors share no state.
        upstream.collect(CategoryCollector(collector))
    }
}
