/*
 * A Flow wrapper that pushes each upstream result through FetchWalletTokenCollector.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchWalletTokenFlow<T>(
    private val upstream: Flow<DataResult<T>>,
) : Flow<DataResult<T>> {
    override suspend fun collect(collector: FlowCollector<DataResult<T>>) {
        // A new collector is made for every collect call, so separate collections stay
        // independent.
        upstream.collect(FetchWalletTokenCollector(collector))
    }
}
