package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.ApiResponse2

/**
 * Wraps an upstream flow so collectors see results filtered by FetchCommonStatsMapCollector, still
 * one emit per upstream value.
 */
class FetchCommonStatsMapFlow(
    private val upstream: Flow<DataResult<ApiResponse2>>,
) : Flow<DataResult<ApiResponse2>> {
    override suspend fun collect(collector: FlowCollector<DataResult<ApiResponse2>>) {
        upstream.collect(
            FetchCommonStatsMapCollector(collector),
        )
    }
}
