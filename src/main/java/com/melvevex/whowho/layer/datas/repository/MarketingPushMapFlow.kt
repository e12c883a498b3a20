/*
 * Presents an untyped upstream flow as a flow of Boolean results. Each collection wraps the
 * caller's collector in MarketingPushMapCollector, so every upstream value is rewritten as it
 * arrives.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketingPushMapFlow(private val upstream: Flow<*>) : Flow<DataResult<Boolean>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<DataResult<Boolean>>) {
        upstream.collect(MarketingPushMapCollector(collector) as FlowCollector<Any?>)
    }
}
