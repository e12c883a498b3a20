/*
 * Callback that turns the main block-notice flag on. It stores true under
 * SPU_K_MAIN_NOTI_BLOCK_CALL, checks and redraws the row whose menu name equals value.first, then
 * sends an analytics event and a user-config stat.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil

internal class BlockSettingAdapterDialog14(
    private val adapter: BlockSettingAdapter,
    private val value: Triple<String, Boolean, Int>
) : () -> Unit {

    override fun invoke() {
        adapter.appSharedPreferences.set("SPU_K_MAIN_NOTI_BLOCK_CALL", true)
        // Position of the menu entry whose menu name matches the toggled setting
        var position = 0
        // Every item is scanned, so with duplicate names the last match wins; with no match,
        // position stays 0 and the first row is checked.
        adapter.fragment.getItems().forEachIndexed { index, item ->
            if (item.menuName == value.first) {
                position = index
            }
        }
        adapter.currentList[position].setEnableOption(true)
        adapter.notifyItemChanged(position)
        adapter.analyticsUtil.sendEvent(adapter.activity, "", *(adapter.baseIa + "BLAL" + "MLMN" + "ON"))
        StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "BLM", "BLS", "", "", "MBA", "ON"), false)
    }
}
