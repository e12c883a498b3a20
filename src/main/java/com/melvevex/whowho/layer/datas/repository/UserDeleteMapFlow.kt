/*
 * Each collect call installs a new UserDeleteMapCollector around the caller's collector, so
 * downstream receives valid Success JsonResponse values and Empty for everything else.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.JsonResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDeleteMapFlow(private val upstream: Flow<DataResult<JsonResponse>>) :
    Flow<DataResult<JsonResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<JsonResponse>>) {
        upstream.collect(UserDeleteMapCollector(collector))
    }
}
