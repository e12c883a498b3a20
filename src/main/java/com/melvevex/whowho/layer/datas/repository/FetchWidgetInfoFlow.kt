package com.melvevex.whowho.layer.datas.repository

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Each collect call wraps the given collector fresh. Upstream values reach it only through
 * FetchWidgetInfoCollector.
 */
class FetchWidgetInfoFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FetchWidgetInfoCollector(collector))
    }
}
