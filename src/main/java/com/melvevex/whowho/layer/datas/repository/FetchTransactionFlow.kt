/*
 * Exposes the wrapped flow with every result narrowed by FetchTransactionCollector to Success or
 * Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchTransactionFlow constructor(private val flow: Flow<DataResult<*>>) :
    Flow<DataResult<*>> {
    override suspend fun collect(collector: FlowCollector<DataResult<*>>) {
        // Each collect call builds its own wrapper collector, nothing shared.
        flow.collect(FetchTransactionCollector(collector))
    }
}
