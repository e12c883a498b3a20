package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.StopDetectData

/**
 * Wraps an upstream flow so every value it emits passes through RequestPhishingStopDetectCollector
 * before reaching the downstream collector.
 */
class RequestPhishingStopDetectFlow(
    private val flow: Flow<DataResult<StopDetectData>>,
): Flow<DataResult<StopDetectData>> {
    override suspend fun collect(collector: FlowCollector<DataResult<StopDetectData>>) {
        flow.collect(RequestPhishingStopDetectCollector(collector))
    }

}
