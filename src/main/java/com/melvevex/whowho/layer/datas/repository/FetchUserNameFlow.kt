/*
 * A cold Flow wrapper that runs every upstream result through FetchUserNameCollector.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchUserNameFlow<T>(
    private val upstream: Flow<DataResult<T>>,
) : Flow<DataResult<T>> {
    override suspend fun collect(collector: FlowCollector<DataResult<T>>) {
        // Each collect call builds its own collector, so separate collections share no state.
        upstream.collect(FetchUserNameCollector(collector))
    }
}
