/*
 * Each collect starts a new upstream collection and passes every value through
 * GetGoldPriceCollector to the given collector.
 */
package com.melvevex.whowho.layer.datas.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetGoldPriceFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(GetGoldPriceCollector(collector))
    }
}
