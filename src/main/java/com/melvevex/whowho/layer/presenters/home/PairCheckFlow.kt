/*
 * A Flow wrapper that sends each upstream value through a PairCheckCollector before it reaches the
 * caller's collector.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairCheckFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PairCheckCollector(collector))
    }
}
