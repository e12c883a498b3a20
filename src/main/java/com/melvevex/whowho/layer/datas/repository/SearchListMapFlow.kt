package com.melvevex.whowho.layer.datas.repository

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Wraps the source so every value it emits passes through SearchListMapCollector; nothing runs
 * until collect is called.
 */
class SearchListMapFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(SearchListMapCollector(collector))
    }
}
