/*
 * Same as NotifyItemChangedAction: rebinds the adapter row whose position is the Triple's third
 * value, ignoring the rest.
 */
package com.melvevex.whowho.layer.presenters.setting.general

internal class NotifyItemChangedAction2(
    private val adapter: GeneralSettingAdapter,
    private val value: Triple<String, Boolean, Int>
) : () -> Unit {
    override fun invoke() {

        adapter.notifyItemChanged(value.third)
    }
}
