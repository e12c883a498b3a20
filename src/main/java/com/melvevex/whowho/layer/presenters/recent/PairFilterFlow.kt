/*
 * Each collect subscribes to the upstream again through a new PairFilterCollector, so only its
 * Pair values come out, in order.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 페어가 아닌 값을 무시하는 Flow 필터
 */
class PairFilterFlow(private val upstream: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(PairFilterCollector(collector))
    }
}
