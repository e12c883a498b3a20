/*
 * Turns each Unit signal into the current news auto-scroll flag, read from the view model at that
 * moment.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

class NewsAutoScrollMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: HomeViewModel
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // An unset (null) value is sent as false.
        collector.emit(model.isNewsAutoScroll.value ?: false)
    }
}
