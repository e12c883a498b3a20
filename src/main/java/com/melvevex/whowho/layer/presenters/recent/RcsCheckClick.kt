/*
 * Click handler that sends an analytics event through the adapter whenever the row's checkbox
 * reads checked.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import one.adconnection.sdk.internal.ItemBaseBinding

class RcsCheckClick(
    private val binding: ItemBaseBinding,
    private val adapter: RecentListAdapter
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // An unchecked box sends nothing.
        if (binding.cbSelected.isChecked) {
            adapter.analyticsUtil.sendEvent("", "RECNT", "RTAP", "OPTIN", "DELOG", "SELCT")
        }
    }
}
