/*
 * Exposes the wrapped flow with every result narrowed by FetchUrlCollector to Success or Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchUrlFlow constructor(private val flow: Flow<DataResult<*>>) :
    Flow<DataResult<*>> {
    override suspend fun collect(collector: FlowCollector<DataResult<*>>) {
        // Each collect call builds its own wrapper collector.
        flow.collect(FetchUrlCollector(collector))
    }
}
