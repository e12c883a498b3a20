/*
 * Invoking it only redraws the settings list from stored state.
 */
package com.melvevex.whowho.layer.presenters.setting.general

class GeneralSettingDialog3(
    private val adapter: GeneralSettingAdapter
) : () -> Unit {

    override fun invoke() {
        adapter.fragment.refreshMenu()
    }
}
