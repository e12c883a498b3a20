/*
 * Asks the adapter's fragment to refresh the menu, using no item state.
 */
package com.melvevex.whowho.layer.presenters.setting.general

internal class ReloadMenuAction(private val adapter: GeneralSettingAdapter) : () -> Unit {
    override fun invoke() {

        adapter.fragment.refreshMenu()
    }
}
