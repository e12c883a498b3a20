package com.melvevex.whowho.layer.datas.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each result of a memo deletion through [MemoDeleteCollector].
 */
internal class MemoDeleteFlow(
    private val upstream: Flow<Any>
) : Flow<Any>
{

    /**
     * A new collector is created per collection, so each collection maps its own upstream values.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(MemoDeleteCollector(collector))
    }
}
