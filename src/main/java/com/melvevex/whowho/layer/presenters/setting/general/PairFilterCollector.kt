package com.melvevex.whowho.layer.presenters.setting.general

import kotlinx.coroutines.flow.FlowCollector

class PairFilterCollector(
    // 다운스트림 Collector를 위임 대상으로 보관
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    /**
     * Values that are not Pairs, including null, are dropped silently, not rejected.
     */
    override suspend fun emit(value: Any?) {
        // Pair인 값만 다운스트림으로 전달
        if (value is Pair<*, *>) {
            downstream.emit(value)
        }
    }
}
