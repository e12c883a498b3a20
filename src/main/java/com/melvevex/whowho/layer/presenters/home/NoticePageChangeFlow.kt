/*
 * Maps each Unit signal of a source flow to the notice page read at that moment, through a
 * NoticePageChangeCollector built per collection.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoticePageChangeFlow(
    private val source: Flow<Unit>,
    private val model: HomeViewModel,
) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(NoticePageChangeCollector(collector, model))
    }
}
