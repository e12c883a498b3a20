/*
 * Passes only Pair instances downstream and silently drops every other value, including null.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.FlowCollector

/**
 * 페어가 아닌 값을 무시하는 Flow 필터
 */
class PairFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            downstream.emit(value)
        }
    }
}
