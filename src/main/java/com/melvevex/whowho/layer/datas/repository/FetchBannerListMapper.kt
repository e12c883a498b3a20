/*
 * Wraps a BannerResponse flow so that collecting it routes every upstream value through
 * FetchBannerListEmitter; it stays idle until collected.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.BannerResponse

class FetchBannerListMapper(
    private val upstream: Flow<DataResult<BannerResponse>>
) : Flow<DataResult<BannerResponse>> {
    override suspend fun collect(
        collector: FlowCollector<DataResult<BannerResponse>>
    ) {
        // A new emitter wraps the caller's collector on each collect call.
        upstream.collect(FetchBannerListEmitter(collector))
    }
}
