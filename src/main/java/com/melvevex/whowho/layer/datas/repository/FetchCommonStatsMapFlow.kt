/*
 * Each collect runs upstream once through FetchCommonStatsMapCollector, so the caller gets Success
 * only for data passing isValid() and Empty for everything else, failures included.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class FetchCommonStatsMapFlow(
    private val upstream: Flow<DataResult<JsonResponse>>,
) : Flow<DataResult<JsonResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<JsonResponse>>) {
        upstream.collect(
            FetchCommonStatsMapCollector(collector),
        )
    }
}
