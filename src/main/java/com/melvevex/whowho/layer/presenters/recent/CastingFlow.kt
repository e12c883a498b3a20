package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow 값을 Pair<String, Any>로 캐스팅하는 Flow
 * 원래 Flow<Any>를 Flow<Pair<String, Any>>로 변환
 */
@Suppress("UNCHECKED_CAST")
class CastingFlow(private val upstream: Flow<Any?>) : Flow<Pair<String, Any>> {
    /**
     * This does no filtering, so any non-Pair value makes the collection fail.
     */
    override suspend fun collect(collector: FlowCollector<Pair<String, Any>>) {
        upstream.collect(CastingCollector(collector))
    }
}
