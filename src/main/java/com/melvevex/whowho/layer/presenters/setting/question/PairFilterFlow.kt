package com.melvevex.whowho.layer.presenters.setting.question

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that emits only the pair values of its source. */
internal class PairFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect wraps the caller's collector anew, so filtering applies per collection.
        source.collect(PairFilterCollector(collector))
    }
}
