/*
 * Turns off the block-call notification preference, then disables the option on the row whose
 * menuName equals value.first and redraws that row.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

class BlockCallSettingCallback(
    private val adapter: BlockSettingAdapter,
    private val value: Triple<String, Boolean, Int>
) : () -> Unit {

    override fun invoke() {
        adapter.appSharedPreferences.set("SPU_K_NOTI_BLOCK_CALL", false)
        // Last matching item wins; falls back to the first row
        var position = 0
        adapter.currentList.forEachIndexed { index, item ->
            if (item.menuName == value.first) {
                position = index
            }
        }

        adapter.currentList[position].setEnableOption(false)
        // The list is not resubmitted, so the adapter has to be told which row to rebind.
        adapter.notifyItemChanged(position)
    }
}
