/*
 * Wraps an upstream result flow; each collect call subscribes to the upstream with a new
 * PostWardsGuardiansFlowCollector, so the caller receives only its mapped results.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostWardsGuardiansFlow<T : Any>(private val upstream: Flow<DataResult<T>>): Flow<DataResult<T>> {

    override suspend fun collect(collector: FlowCollector<DataResult<T>>) {
        upstream.collect(PostWardsGuardiansFlowCollector(collector))
    }
}
