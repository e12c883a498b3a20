/*
 * Redraws only the adapter row at the Triple's third value; the String and Boolean parts go
 * unused.
 */
package com.melvevex.whowho.layer.presenters.setting.general

internal class NotifyItemChangedAction(
    private val adapter: GeneralSettingAdapter,
    private val value: Triple<String, Boolean, Int>
) : () -> Unit {
    override fun invoke() {

        adapter.notifyItemChanged(value.third)
    }
}
