/*
 * Each collect call installs a new UserAppConfigMapCollector around the caller's collector, so
 * downstream sees only valid Success JsonResponse values and Empty otherwise.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.JsonResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserAppConfigMapFlow(private val upstream: Flow<DataResult<JsonResponse>>) :
    Flow<DataResult<JsonResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<JsonResponse>>) {
        upstream.collect(UserAppConfigMapCollector(collector))
    }
}
