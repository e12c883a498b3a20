package com.melvevex.whowho.layer.datas.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each result of the safe search request through [SafeSearchCollector].
 */
internal class SafeSearchFlow(
    private val upstream: Flow<Any>
) : Flow<Any>
{

    /**
     * Each collection gets its own collector around the given downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SafeSearchCollector(collector))
    }
}
