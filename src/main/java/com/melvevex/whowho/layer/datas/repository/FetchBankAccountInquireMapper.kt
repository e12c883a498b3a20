package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the account inquiry flow; the type is unchanged and the emitter may narrow the variants.
 */
class FetchBankAccountInquireMapper(
    private val upstream: Flow<DataResult<InquireResponseDto>>
) : Flow<DataResult<InquireResponseDto>> {
    override suspend fun collect(collector: FlowCollector<DataResult<InquireResponseDto>>) {
        upstream.collect(FetchBankAccountInquireEmitter(collector))
    }
}
