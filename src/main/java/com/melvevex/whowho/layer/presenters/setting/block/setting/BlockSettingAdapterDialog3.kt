/*
 * Callback that stores 0 under SPU_K_SPAM_COUNT_BLOCK, then unchecks and redraws the row at
 * position value.third.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

internal class BlockSettingAdapterDialog3(
    private val adapter: BlockSettingAdapter,
    private val value: Triple<String, Boolean, Int>
) : () -> Unit {

    override fun invoke() {
        adapter.appSharedPreferences.set("SPU_K_SPAM_COUNT_BLOCK", 0)
        adapter.currentList[value.third].setEnableOption(false)
        adapter.notifyItemChanged(value.third)
    }
}
