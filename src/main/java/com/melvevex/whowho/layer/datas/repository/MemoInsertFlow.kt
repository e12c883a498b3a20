package com.melvevex.whowho.layer.datas.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each result of a memo insertion through [MemoInsertCollector].
 */
internal class MemoInsertFlow(
    private val upstream: Flow<Any>
) : Flow<Any>
{

    /**
     * A new collector is created for each collection of this flow.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(MemoInsertCollector(collector))
    }
}
