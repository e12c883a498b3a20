package com.melvevex.whowho.layer.presenters.setting.question

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only values that are pairs. */
internal class PairFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    /**
     * Non-pair values, null included, are dropped silently rather than failing downstream casts.
     */
    override suspend fun emit(value: Any?) { if (value is Pair<*, *>) collector.emit(value) }
}
