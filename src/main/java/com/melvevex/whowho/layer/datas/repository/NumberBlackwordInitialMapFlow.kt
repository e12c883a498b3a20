/*
 * Collects an untyped upstream flow through NumberBlackwordInitialMapCollector, so callers receive
 * String results with non-success values already replaced by Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NumberBlackwordInitialMapFlow(private val upstream: Flow<*>) : Flow<DataResult<String>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<DataResult<String>>) {
        upstream.collect(NumberBlackwordInitialMapCollector(collector) as FlowCollector<Any?>)
    }
}
