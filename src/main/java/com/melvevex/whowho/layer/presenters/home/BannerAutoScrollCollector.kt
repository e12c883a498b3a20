/*
 * Turns each Unit signal into the view model's current banner auto-scroll flag, emitting false
 * whenever that flag is null.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

class BannerAutoScrollCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: HomeViewModel,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        collector.emit(model.isBannerAutoScroll.value ?: false)
    }
}
