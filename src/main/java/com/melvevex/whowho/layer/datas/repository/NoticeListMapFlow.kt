package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts an untyped upstream flow into results carrying a Notice list.
 */
class NoticeListMapFlow(private val upstream: Flow<*>) : Flow<DataResult<ArrayList<Notice>>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<DataResult<ArrayList<Notice>>>) {
        // The unchecked cast defers any type mismatch to whoever reads the list items.
        upstream.collect(NoticeListMapCollector(collector) as FlowCollector<Any?>)
    }
}
