/*
 * Cold JsonResponse-result flow that, once collected, collects its upstream through
 * FetchBankAccountInquireEmitter.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class FetchBankAccountInquireMapper(
    private val upstream: Flow<DataResult<JsonResponse>>
) : Flow<DataResult<JsonResponse>> {
    override suspend fun collect(collector: FlowCollector<DataResult<JsonResponse>>) {
        // Each collect starts a new upstream collection with its own emitter around the given
        // collector.
        upstream.collect(FetchBankAccountInquireEmitter(collector))
    }
}
