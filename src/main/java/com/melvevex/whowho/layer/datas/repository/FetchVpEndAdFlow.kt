/*
 * A cold Flow wrapper that applies FetchVpEndAdCollector to every upstream result.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchVpEndAdFlow<T>(
    private val upstream: Flow<DataResult<T>>,
) : Flow<DataResult<T>> {
    override suspend fun collect(collector: FlowCollector<DataResult<T>>) {
        // Each collect call gets its own collector, so no state is shared.
        upstream.collect(FetchVpEndAdCollector(collector))
    }
}
