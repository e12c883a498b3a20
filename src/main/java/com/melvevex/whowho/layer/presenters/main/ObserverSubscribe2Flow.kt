/*
 * Wraps an upstream flow so that every upstream value goes through ObserverSubscribe2Collector's
 * cast before the collector sees it.
 */
package com.melvevex.whowho.layer.presenters.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserverSubscribe2Flow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ObserverSubscribe2Collector(collector))
    }
}
