package com.melvevex.whowho.layer.datas.repository

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Wraps upstream so that each value collected passes through FetchAppBlockCollector first.
 */
class FetchAppBlockFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FetchAppBlockCollector(collector))
    }
}
