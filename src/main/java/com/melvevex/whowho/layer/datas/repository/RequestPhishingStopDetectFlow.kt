/*
 * Wraps a JsonResponse result flow so that every value goes through
 * RequestPhishingStopDetectCollector before the caller's collector sees it.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class RequestPhishingStopDetectFlow(
    private val flow: Flow<DataResult<JsonResponse>>,
): Flow<DataResult<JsonResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<JsonResponse>>) {
        // Each collect call collects the wrapped flow again, with a new filtering collector around
        // the caller's collector.
        flow.collect(RequestPhishingStopDetectCollector(collector))
    }

}
