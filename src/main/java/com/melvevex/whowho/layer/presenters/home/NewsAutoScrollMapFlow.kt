/*
 * Wraps the collector so each Unit from source reaches downstream as the view model's news
 * auto-scroll flag at that moment.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewsAutoScrollMapFlow(
    private val source: Flow<Unit>,
    private val model: HomeViewModel
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NewsAutoScrollMapCollector(collector, model))
    }
}
