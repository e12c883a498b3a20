/*
 * On each collect, routes upstream Int results through UserModeMapCollector, so only Success
 * values survive and the rest arrive as Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserModeMapFlow(private val upstream: Flow<DataResult<Int>>) :
    Flow<DataResult<Int>> {
    override suspend fun collect(collector: FlowCollector<DataResult<Int>>) {
        upstream.collect(UserModeMapCollector(collector))
    }
}
