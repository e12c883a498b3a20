package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.common.CallLog
import one.adconnection.sdk.internal.b10

suspend fun RecentFragment.initRecentFilter(filter: CallLog.RECENT_FILTER) {
    // Only a fragment currently visible to the user publishes its initial filter.
    if (userVisibleHint) {
        b10.b(Pair("RECENT_INIT_FILTER_KEY", filter))
    }
}
