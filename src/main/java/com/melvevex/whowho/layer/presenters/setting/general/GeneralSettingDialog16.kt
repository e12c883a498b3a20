package com.melvevex.whowho.layer.presenters.setting.general

/**
 * Closes the SMARTSAFEPAY terms without sending any agreement change.
 */
class GeneralSettingDialog16(
    private val adapter: GeneralSettingAdapter
) : () -> Unit {

    override fun invoke() {
        // Nothing is sent for SMARTSAFEPAY; the list is redrawn from the stored agreement.
        adapter.fragment.refreshMenu()
    }
}
