/*
 * Wraps a flow of ward rule results: each collect call subscribes to upstream and routes every
 * emitted value through a FetchWardRuleCollector into the caller's collector.
 */
package com.melvevex.whowho.layer.datas.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.WardRuleResponse

class FetchWardRuleFlow(
    private val upstream: Flow<DataResult<WardRuleResponse>>,
) : Flow<DataResult<WardRuleResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<WardRuleResponse>>) {
        upstream.collect(FetchWardRuleCollector(collector))
    }
}
