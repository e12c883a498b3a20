/*
 * Maps each Unit signal of a source flow to the banner auto-scroll flag read at that moment,
 * through a BannerAutoScrollCollector built per collection.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerAutoScrollMapFlow(
    private val source: Flow<Unit>,
    private val model: HomeViewModel,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BannerAutoScrollCollector(collector, model))
    }
}
