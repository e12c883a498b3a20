/*
 * Presents an untyped upstream flow as a flow of MvnoResponse results by collecting it through an
 * MvnoListMapCollector wrapped around each caller's collector.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.MvnoResponse

class MvnoListMapFlow(private val upstream: Flow<*>) : Flow<DataResult<MvnoResponse>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<DataResult<MvnoResponse>>) {
        upstream.collect(MvnoListMapCollector(collector) as FlowCollector<Any?>)
    }
}
