/*
 * Presents an untyped flow as a flow of string-keyed pairs, casting each element through
 * PairCastCollector only while it is collected.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PairCastFlow(private val upstream: Flow<Any?>) :
    Flow<Pair<String, Any>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Any>>) {
        upstream.collect(PairCastCollector(collector))
    }
}
