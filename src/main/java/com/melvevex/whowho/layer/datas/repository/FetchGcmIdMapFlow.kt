/*
 * Each time it is collected, this flow runs its source through FetchGcmIdMapCollector, so the
 * caller receives only a Success with a valid payload or Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class FetchGcmIdMapFlow(
    private val source: Flow<DataResult<JsonResponse>>
) : Flow<DataResult<JsonResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<JsonResponse>>) {
        source.collect(FetchGcmIdMapCollector(collector))
    }
}
