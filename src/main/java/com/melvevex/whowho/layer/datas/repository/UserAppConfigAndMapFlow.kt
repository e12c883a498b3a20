package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Delegates collection to UserAppConfigAndMapCollector; one upstream item yields exactly one
 * downstream item.
 */
class UserAppConfigAndMapFlow(private val upstream: Flow<DataResult<AppConfig>>) :
    Flow<DataResult<AppConfig>> {
    override suspend fun collect(collector: FlowCollector<DataResult<AppConfig>>) {
        upstream.collect(UserAppConfigAndMapCollector(collector))
    }
}
