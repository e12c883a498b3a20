/*
 * Starts two coroutines in the given scope, one collecting homeViewModel's banner list and one its
 * notice list. Because launch returns at once, both run concurrently and invoke does not wait for
 * them.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CollectorLaunchJob(private val homeFragment: HomeFragment) {
    suspend operator fun invoke(job: CoroutineScope) {
        job.launch {
            homeFragment.homeViewModel.getBannerList().collect(BannerListCollector(homeFragment))
        }
        job.launch {
            homeFragment.homeViewModel.getNoticeList().collect(NoticeListCollector(homeFragment))
        }
    }
}
