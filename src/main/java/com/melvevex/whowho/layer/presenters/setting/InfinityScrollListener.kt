/*
 * Keeps the banner carousel looping and records which banner is showing. Positions 0 to 3n-1 are
 * treated as three back-to-back copies of an n-item list. When a scroll settles on the first or
 * last item of an outer copy, the listener asks SettingFragment.postScroll to jump, without
 * animation, into the middle copy. It then writes the first fully visible position to bannerIndex.
 * Because the jump is only posted, the value written is the position from before the jump.
 */
package com.melvevex.whowho.layer.presenters.setting

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.data.vo.BannerData
import one.adconnection.sdk.internal.valueOrDefault

class InfinityScrollListener(
    private val fragment: SettingFragment,
    private val view: RecyclerView,
    private val list: List<BannerData>
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // While no item is fully on screen, such as mid-swipe between pages, this call returns a
        // negative value, so nothing is jumped or recorded.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() < 0) {
            return
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val position =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            // Indices 0 and 2n jump to n, and n-1 and 3n-1 jump to 2n-1, so each edge shows the
            // matching banner of the middle copy.
            if (position == 0) {
                fragment.postScroll(view, list.size, false)
            } else if (position == list.size - 1) {
                fragment.postScroll(view, list.size * 2 - 1, false)
            } else if (position == list.size * 2) {
                fragment.postScroll(view, list.size, false)
            } else if (position == list.size * 3 - 1) {
                fragment.postScroll(view, list.size * 2 - 1, false)
            }
        }

        // Whether or not ads are visible, IDLE and DRAGGING both end with bannerIndex written,
        // since a non-idle state falls through to the check below. Each write triggers the
        // fragment's adVisible/bannerIndex observer.
        if (fragment.settingViewModel.adVisible.valueOrDefault()!!) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                fragment.settingViewModel.bannerIndex.value =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                return
            }
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.settingViewModel.bannerIndex.value =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        }
    }
}
