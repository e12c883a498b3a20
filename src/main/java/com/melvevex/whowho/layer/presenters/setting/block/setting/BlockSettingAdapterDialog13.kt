package com.melvevex.whowho.layer.presenters.setting.block.setting

/**
 * Callback that turns the main block-notice flag off and unchecks the row whose menu name matches
 * value.first.
 */
internal class BlockSettingAdapterDialog13(
    private val adapter: BlockSettingAdapter,
    private val value: Triple<String, Boolean, Int>
) : () -> Unit {

    override fun invoke() {
        adapter.appSharedPreferences.set("SPU_K_MAIN_NOTI_BLOCK_CALL", false)
        // Position of the menu entry whose menu name matches the toggled setting
        var position = 0
        // With no matching name, position stays 0 and the first row is unchecked.
        adapter.fragment.getItems().forEachIndexed { index, item ->
            if (item.menuName == value.first) {
                position = index
            }
        }
        adapter.currentList[position].setEnableOption(false)
        adapter.notifyItemChanged(position)
    }
}
