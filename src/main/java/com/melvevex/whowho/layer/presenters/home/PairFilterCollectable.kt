/*
 * Flow wrapper that passes each upstream value through PairFilterCollector, so only Pair values
 * reach downstream.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairFilterCollectable(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PairFilterCollector(collector))
    }
}
