/*
 * Collects notice-list emissions for HomeFragment. Each non-empty list reads the current notice
 * position from homeViewModel, picks that notice and advances the list layout's notice flipper by
 * one view. A null or empty list does nothing.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.vo.NoticeData
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.OptionalValue

internal class NoticeListCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        showNotice(value as List<NoticeData>?)
    }

    private suspend fun showNotice(noticeList: List<NoticeData>?) {
        OptionalValue(noticeList?.takeIf {
            it.isNotEmpty()
        }?.let { noticeList ->
            val current = homeFragment.homeViewModel.getNoticePosition().value ?: 0
            // A null position counts as 0. A position at or past the list size makes this index
            // throw.
            val data = noticeList[current]
            homeFragment.binding.listLayoutBinding.noticeFlipper.showNext()
            data
        })
    }
}
