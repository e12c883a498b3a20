package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the banner list flow; the list passes through as is, with no filtering or copying.
 */
class FetchBannerListMapper(
    private val upstream: Flow<DataResult<List<BannerResultDto>>>
) : Flow<DataResult<List<BannerResultDto>>> {
    override suspend fun collect(
        collector: FlowCollector<DataResult<List<BannerResultDto>>>
    ) {
        upstream.collect(FetchBannerListEmitter(collector))
    }
}
