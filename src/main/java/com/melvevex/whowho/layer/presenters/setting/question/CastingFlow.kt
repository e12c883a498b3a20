package com.melvevex.whowho.layer.presenters.setting.question

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

/** Flow that casts every value of its source to a pair. */
internal class CastingFlow(private val source: Flow<Any?>) : Flow<Pair<Any?, Any?>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Pair<Any?, Any?>>) {
        // The cast is unchecked, so a non-pair source value fails only when it reaches the
        // collector.
        source.collect(CastingCollector(collector))
    }
}
