/*
 * Every collect call wraps the caller's collector in UserAppConfigAndMapCollector, so the upstream
 * JsonResponse flow delivers only valid Success values and Empty for everything else.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.JsonResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserAppConfigAndMapFlow(private val upstream: Flow<DataResult<JsonResponse>>) :
    Flow<DataResult<JsonResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<JsonResponse>>) {
        upstream.collect(UserAppConfigAndMapCollector(collector))
    }
}
