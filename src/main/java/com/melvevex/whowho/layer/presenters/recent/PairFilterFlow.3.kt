/*
 * Wraps an upstream flow so only pair values reach the downstream collector; PairFilterCollector
 * drops the rest, including null.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PairFilterCollector(collector))
    }
}
