package com.melvevex.whowho.layer.presenters.setting.question

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/** Casts each value to a pair before passing it on. */
internal class CastingCollector(
    private val collector: FlowCollector<Pair<Any?, Any?>>
) : FlowCollector<Any?> {
    /**
     * Generic types are erased, so only the Pair class is checked; the element types are never
     * verified.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) { collector.emit(value as Pair<Any?, Any?>) }
}
