/*
 * Handles a point banner fetch result. On success it resets the point banner page to 0 and sets
 * the new list, with null becoming empty. Unlike BannerResultCollector, it saves no user id.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.BannerResponse
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.orEmptyList

internal class PointBannerResultCollector(
    private val model: HomeViewModel,
) : FlowCollector<DataResult<BannerResponse>> {

    override suspend fun emit(value: DataResult<BannerResponse>) {
        handleResult(value)
    }

    private fun handleResult(result: DataResult<BannerResponse>) {
        result.isSuccess {
            // The page returns to 0 before the list is replaced, so each fresh list starts from
            // its first banner.
            model.mutablePointBannerPage.value = 0
            model.mutablePointBannerList.value = it.bannerInfoList.orEmptyList()
        }
    }
}
