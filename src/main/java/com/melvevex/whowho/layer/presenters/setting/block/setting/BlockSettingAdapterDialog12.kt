package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.os.Bundle
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil

/**
 * Callback run when the block-notice dialog confirms turning the setting on; it stores the flag,
 * checks the row and sends analytics.
 */
internal class BlockSettingAdapterDialog12(
    private val adapter: BlockSettingAdapter,
    private val value: Triple<String, Boolean, Int>
) : () -> Unit {

    override fun invoke() {
        adapter.appSharedPreferences.set("SPU_K_NOTI_BLOCK_CALL", true)
        // Position of the menu entry whose menu name matches the toggled setting
        var position = 0
        // Scans the whole list, so with duplicate names the last match wins; with no match the row
        // at position 0 is updated.
        adapter.fragment.getItems().forEachIndexed { index, item ->
            if (item.menuName == value.first) {
                position = index
            }
        }
        adapter.currentList[position].setEnableOption(true)
        adapter.notifyItemChanged(position)
        // The event path is the adapter's prefix with these three segments appended, then spread
        // as varargs.
        adapter.analyticsUtil.sendEvent(adapter.activity, "", *(adapter.baseIa + "BLAL" + "BLKAL" + "ON"))
        val bundle = Bundle()
        bundle.putString("SET", "BlockNotice ON")
        adapter.analyticsUtil.logEvent("Setup", bundle)
        StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "BLM", "BLS", "BLA", "", "BLA", "ON"), false)
    }
}
