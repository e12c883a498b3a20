/*
 * Replaces each Unit signal with the view model's current notice page, which can be null.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

class NoticePageChangeCollector(
    private val collector: FlowCollector<Int?>,
    private val model: HomeViewModel,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        collector.emit(model.noticePage.value)
    }
}
