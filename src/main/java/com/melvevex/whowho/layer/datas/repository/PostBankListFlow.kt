package com.melvevex.whowho.layer.datas.repository

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Upstream values reach the caller only after passing through a new PostBankListCollector.
 */
class PostBankListFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PostBankListCollector(collector))
    }
}
