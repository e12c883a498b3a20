/*
 * Each time it is collected, this flow runs its source through FetchGuardiansAllMapCollector, so
 * the caller sees only Success or Empty results.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.ProtectsResponse

class FetchGuardiansAllMapFlow(
    private val source: Flow<DataResult<ProtectsResponse>>
) : Flow<DataResult<ProtectsResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<ProtectsResponse>>) {
        source.collect(FetchGuardiansAllMapCollector(collector))
    }
}
