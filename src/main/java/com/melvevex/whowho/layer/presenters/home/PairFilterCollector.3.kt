/*
 * Passes only Pair values downstream and silently drops everything else, including null.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

internal class PairFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is Pair<*,*>) downstream.emit(value)
    }
}
