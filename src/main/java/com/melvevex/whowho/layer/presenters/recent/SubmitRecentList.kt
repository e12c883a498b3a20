/*
 * Rebuilds the menu, hands the new list to the adapter, then hides the loading indicator.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.vo.CallLogBaseData

suspend fun RecentFragment.submitRecentList(list: ArrayList<CallLogBaseData>) {
    initMenu()

    recentListAdapter.submitList(list)

    hideLoading()
}
