/*
 * Click handler for a recent-call row's checkbox that sends a selection analytics event through
 * the adapter only when the box reads as checked at invoke time.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import one.adconnection.sdk.internal.RecentCallItemBinding

internal class RecentCallCheckClick(
    private val binding: RecentCallItemBinding,
    private val adapter: RecentListAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (binding.checkBox.isChecked) {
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
