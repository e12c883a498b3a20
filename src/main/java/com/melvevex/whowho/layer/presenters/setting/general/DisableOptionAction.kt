/*
 * Disables the option of the list item at the Triple's third value, then has the fragment refresh
 * the menu.
 */
package com.melvevex.whowho.layer.presenters.setting.general

internal class DisableOptionAction(
    private val adapter: GeneralSettingAdapter,
    private val value: Triple<String, Boolean, Int>
) : () -> Unit {
    override fun invoke() {

        adapter.currentList[value.third].setEnableOption(false)
        adapter.fragment.refreshMenu()
    }
}
