/*
 * Sets the spam-index block preference to 0, disables the option on the row at value.third and
 * redraws it.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

class ResetSpamBlockCallback(
    private val adapter: BlockSettingAdapter,
    private val value: Triple<String, Boolean, Int>,
) : () -> Unit {

    override fun invoke() {
        adapter.appSharedPreferences.set("SPU_K_SPAM_INDEX_BLOCK", 0)
        // value.third is used directly as a list index, so it must lie within currentList.
        adapter.currentList[value.third].setEnableOption(false)
        adapter.notifyItemChanged(value.third)
    }
}
