/*
 * When collected, this flow collects its source through FetchFirstStaticMapCollector, so each
 * string result reaches the caller as Success or Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchFirstStaticMapFlow(
    private val source: Flow<DataResult<String>>
) : Flow<DataResult<String>> {
    override suspend fun collect(collector: FlowCollector<DataResult<String>>) {
        source.collect(FetchFirstStaticMapCollector(collector))
    }
}
