/*
 * When invoked, logs one analytics event through the adapter's AnalyticsUtil, but only if the
 * row's select checkbox is checked at that moment; the view argument is ignored.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import one.adconnection.sdk.internal.RecentSmsItemBinding

class RecentSmsCheckListener (
    private val binding: RecentSmsItemBinding,
    private val adapter: RecentListAdapter
) {
    operator fun invoke(it: View) {
        if (binding.selectCheckBox.isChecked) {
            adapter.analyticsUtil.logEvent(
                    "",
                    "RECNT",
                    "RTAP",
                    "OPTIN",
                    "DELOG",
                    "SELCT"
            )
        }
    }
}
