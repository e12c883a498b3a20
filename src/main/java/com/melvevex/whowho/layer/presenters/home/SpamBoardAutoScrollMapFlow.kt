/*
 * Wraps the collector so each Unit from source reaches downstream as the spam board auto-scroll
 * flag read at that moment.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpamBoardAutoScrollMapFlow(
    private val source: Flow<Unit>,
    private val model: HomeViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SpamBoardAutoScrollMapCollector(collector, model))
    }
}
