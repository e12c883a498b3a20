package com.melvevex.whowho.layer.datas.repository

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Wraps upstream so each collect routes every value through a FetchWardRuleCollector before
 * reaching the caller.
 */
class FetchWardRuleFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FetchWardRuleCollector(collector))
    }
}
