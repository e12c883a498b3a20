/*
 * Flow wrapper that passes every upstream value through PairCastCollector before it reaches the
 * downstream collector.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairCastCollectable(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PairCastCollector(collector))
    }
}
