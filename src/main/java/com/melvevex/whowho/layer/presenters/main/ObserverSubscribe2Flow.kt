package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Wraps a flow so each value is handed on cast to Pair<String, Any>.
 */
internal class ObserverSubscribe2Flow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ObserverSubscribe2Collector(collector))
    }
}
