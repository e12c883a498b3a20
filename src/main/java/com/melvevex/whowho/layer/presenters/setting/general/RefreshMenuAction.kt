/*
 * A callback that only asks the fragment to refresh its menu.
 */
package com.melvevex.whowho.layer.presenters.setting.general

class RefreshMenuAction(
    private val adapter: GeneralSettingAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.fragment.refreshMenu()
    }
}
