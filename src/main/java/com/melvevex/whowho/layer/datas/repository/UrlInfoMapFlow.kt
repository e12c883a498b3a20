/*
 * Each collect call wraps the caller's collector in a fresh UrlInfoMapCollector, so upstream Int
 * results arrive with every non-Success value replaced by Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UrlInfoMapFlow(private val upstream: Flow<DataResult<Int>>) :
    Flow<DataResult<Int>> {
    override suspend fun collect(collector: FlowCollector<DataResult<Int>>) {
        upstream.collect(UrlInfoMapCollector(collector))
    }
}
