/*
 * Saves the entry picked in the adapter view under the TEST_POPUP_CALL_BANNER_ADS preference key;
 * clearing the selection leaves the stored value unchanged.
 */
package com.melvevex.whowho.layer.presenters.home

import android.view.View
import android.widget.AdapterView
import one.adconnection.sdk.internal.PreferenceHolder

internal class BannerAdsSelectListener(
    private val items: List<String>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position indexes items directly, so items must match the adapter's entries in count and
        // order.
        PreferenceHolder.appSharedPreferences[
            "TEST_POPUP_CALL_BANNER_ADS"
        ] = items[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no-op
    }
}
