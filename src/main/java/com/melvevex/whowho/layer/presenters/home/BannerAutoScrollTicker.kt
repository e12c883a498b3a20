/*
 * Moves the banner forward one page for each false value it receives, while a true value stops the
 * advance and leaves the page as it was.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

internal class BannerAutoScrollTicker(
    private val model: HomeViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        advance(value)
    }

    private fun advance(shouldStop: Boolean) {
        if (shouldStop) return

        // When the current page is null, plus is skipped and the page stays null, so 3 becomes 4
        // but null stays null.
        model.mutableBannerPage.value = model.bannerPage.value?.plus(1)
    }
}
