/*
 * Exposes an untyped upstream flow as a flow of NoticeResponse results. Each collect call wraps
 * the caller's collector in NoticeListMapCollector, which rewrites every upstream value.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.NoticeResponse

class NoticeListMapFlow(private val upstream: Flow<*>) : Flow<DataResult<NoticeResponse>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<DataResult<NoticeResponse>>) {
        upstream.collect(NoticeListMapCollector(collector) as FlowCollector<Any?>)
    }
}
