package com.melvevex.whowho.layer.datas.repository

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Each collect call wraps the caller's collector in a new PostBlockSearchCollector around
 * upstream.
 */
class PostBlockSearchFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PostBlockSearchCollector(collector))
    }
}
