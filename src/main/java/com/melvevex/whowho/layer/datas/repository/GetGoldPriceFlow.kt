package com.melvevex.whowho.layer.datas.repository

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Each collect call wraps the collector in a new GetGoldPriceCollector around upstream.
 */
class GetGoldPriceFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(GetGoldPriceCollector(collector))
    }
}
