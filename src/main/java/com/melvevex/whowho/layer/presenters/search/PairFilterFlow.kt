/*
 * Wraps an untyped flow so collectors see only its Pair values, filtered lazily through
 * PairFilterCollector.
 */
package com.melvevex.whowho.layer.presenters.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(PairFilterCollector(collector))
    }
}
