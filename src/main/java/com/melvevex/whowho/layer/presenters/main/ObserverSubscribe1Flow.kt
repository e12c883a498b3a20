package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Wraps a flow so that only Pair values reach the downstream collector.
 */
internal class ObserverSubscribe1Flow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ObserverSubscribe1Collector(collector))
    }
}
