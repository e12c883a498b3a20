/*
 * Click handler for a recent-message row's checkbox that sends a selection analytics event through
 * the adapter only when selectCheckBox reads as checked at invoke time.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import one.adconnection.sdk.internal.RecentMmsItemBinding

internal class RecentMmsCheckClick(
    private val binding: RecentMmsItemBinding,
    private val adapter: RecentListAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (binding.selectCheckBox.isChecked) {
            adapter.analyticsUtil.sendEvent(
                "",
                "RECNT",
                "RTAP",
                "OPTIN",
                "DELOG",
                "SELCT")
        }
    }
}
