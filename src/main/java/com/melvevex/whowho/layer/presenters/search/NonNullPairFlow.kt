/*
 * Views an untyped flow as pairs, casting each value through NonNullPairCollector only when
 * collected.
 */
package com.melvevex.whowho.layer.presenters.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullPairFlow(
    private val upstream: Flow<Any?>,
) : Flow<Pair<*, *>> {
    override suspend fun collect(collector: FlowCollector<Pair<*, *>>) {
        upstream.collect(NonNullPairCollector(collector))
    }
}
