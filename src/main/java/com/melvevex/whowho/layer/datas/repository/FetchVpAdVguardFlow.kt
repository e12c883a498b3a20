/*
 * A Flow wrapper that sends each upstream result through FetchVpAdVguardCollector.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchVpAdVguardFlow<T>(
    private val upstream: Flow<DataResult<T>>,
) : Flow<DataResult<T>> {
    override suspend fun collect(collector: FlowCollector<DataResult<T>>) {
        // A fresh collector is created per collect call, so repeated collections stay independent.
        upstream.collect(FetchVpAdVguardCollector(collector))
    }
}
