/*
 * Collects banner-list emissions for HomeFragment. Each non-empty list reads the current banner
 * position from homeViewModel, picks that banner and advances the search layout's banner flipper
 * by one view. A null or empty list does nothing.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.vo.BannerData
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.OptionalValue

internal class BannerListCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?
    ) {
        showBanner(value as List<BannerData>?)
    }

    private suspend fun showBanner(bannerList: List<BannerData>?) {
        OptionalValue(bannerList?.takeIf {
            it.isNotEmpty()
        }?.let { bannerList ->
            val current = homeFragment.homeViewModel.getBannerPosition().value ?: 0
            // A null position counts as 0. A position at or past the list size makes this index
            // throw.
            val data = bannerList[current]
            homeFragment.binding.searchLayoutBinding.bannerFlipper.showNext()
            data
        })
    }

}
