/*
 * Wraps an upstream DataResult flow so that each collect call sends every emitted value through a
 * new SpamIxMappingCollector.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpamIxMappedFlow<T>(
    private val flow: Flow<DataResult<T>>
): Flow<DataResult<T>> {
    override suspend fun collect(collector: FlowCollector<DataResult<T>>) {
        flow.collect(SpamIxMappingCollector(collector))
    }
}
