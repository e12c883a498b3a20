/*
 * Wraps an upstream flow so that each collection runs it through ObserverSubscribe1Collector, and
 * only Pair values reach the collector.
 */
package com.melvevex.whowho.layer.presenters.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserverSubscribe1Flow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ObserverSubscribe1Collector(collector))
    }
}
