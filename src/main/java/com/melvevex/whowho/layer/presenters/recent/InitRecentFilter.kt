/*
 * Posts the filter to the event bus, keyed RECENT_INIT_FILTER_KEY, only while the fragment is
 * marked user-visible.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.common.CallLog

suspend fun RecentFragment.initRecentFilter(filter: CallLog.RECENT_FILTER) {
    if (userVisibleHint) {
        EventBus.post(Pair("RECENT_INIT_FILTER_KEY", filter))
    }
}
