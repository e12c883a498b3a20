package com.melvevex.whowho.layer.presenters.setting.general

import kotlinx.coroutines.flow.FlowCollector

class NullCheckCollector(
    // 다운스트림 Collector를 보관
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    /**
     * Generic arguments are erased, so only null or non-Pair values fail here.
     */
    override suspend fun emit(value: Any?) {
        // null이면 예외를 던지고, 아니면 Pair로 캐스팅하여 downstream으로 위임
        downstream.emit(value as Pair<String, Any>)
    }

}
