/*
 * Each collect starts a new upstream collection and passes every value through
 * PostBankListCollector to the given collector.
 */
package com.melvevex.whowho.layer.datas.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostBankListFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PostBankListCollector(collector))
    }
}
