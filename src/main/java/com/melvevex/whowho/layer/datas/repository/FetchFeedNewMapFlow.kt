/*
 * Nothing runs until collect; each collect runs upstream anew and routes every value through
 * FetchFeedNewMapCollector to the caller's collector.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchFeedNewMapFlow<T>(
    private val upstream: Flow<DataResult<T>>,
) : Flow<DataResult<T>> {
    override suspend fun collect(collector: FlowCollector<DataResult<T>>) {
        upstream.collect(
            FetchFeedNewMapCollector(collector),
        )
    }
}
