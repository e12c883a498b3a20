/*
 * Turns each Unit signal into the spam board auto-scroll flag.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

class SpamBoardAutoScrollMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: HomeViewModel
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // autoScrollEnabled() is called on every signal, so the value is always current, and null
        // becomes false.
        collector.emit(model.autoScrollEnabled().value ?: false)
    }
}
