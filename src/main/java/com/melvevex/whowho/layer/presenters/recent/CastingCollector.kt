/*
 * Casts each value to Pair<String, Any> and forwards it downstream. A null or non-Pair value makes
 * emit throw.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.FlowCollector

/**
 * 받은 값을 Pair<String, Any>로 캐스팅해 전달하는 FlowCollector
 */
@Suppress("UNCHECKED_CAST")
class CastingCollector(private val downstream: FlowCollector<Pair<String, Any>>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value as Pair<String, Any>)
    }
}
