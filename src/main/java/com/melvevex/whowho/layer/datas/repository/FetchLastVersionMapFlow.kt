/*
 * Whenever it is collected, this flow collects its source through FetchLastVersionMapCollector, so
 * the caller sees only Success or Empty version results.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.LastVersionResponse

class FetchLastVersionMapFlow(
    private val source: Flow<DataResult<LastVersionResponse>>
) : Flow<DataResult<LastVersionResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<LastVersionResponse>>) {
        source.collect(FetchLastVersionMapCollector(collector))
    }
}
