package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

/**
 * Emits Success only when the data is a valid JsonResponse; otherwise emits Empty.
 */
class FetchAnalyticsCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val r = value as DataResult<*>?
        // Only successful results whose data is valid pass through; everything else becomes Empty.
        val mapped = if (r is DataResult.Success<*> && (r.data as JsonResponse).isValid()) {
            DataResult.Success(r.data)
        } else {
            DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
