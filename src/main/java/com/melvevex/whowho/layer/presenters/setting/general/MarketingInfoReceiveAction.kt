/*
 * A no-argument callback that opens the agree screen with the marketing info receive key.
 */
package com.melvevex.whowho.layer.presenters.setting.general

class MarketingInfoReceiveAction(
    private val adapter: GeneralSettingAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.fragment.navigateToAgreeFragment("MARKETING_INFO_RECEIVE")
    }
}
