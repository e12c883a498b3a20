/*
 * Each collect runs the source once and sends every value through SpamCallViewMapCollector before
 * it reaches the given collector.
 */
package com.melvevex.whowho.layer.datas.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpamCallViewMapFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(SpamCallViewMapCollector(collector))
    }
}
