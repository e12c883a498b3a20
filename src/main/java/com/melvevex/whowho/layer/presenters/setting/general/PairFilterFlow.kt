package com.melvevex.whowho.layer.presenters.setting.general

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps upstream so each collection receives only its Pair values, in order.
 */
class PairFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // 업스트림 Flow를 collect하고, 필터링 로직이 포함된 내부 Collector를 전달
        upstream.collect(PairFilterCollector(collector))
    }
}
