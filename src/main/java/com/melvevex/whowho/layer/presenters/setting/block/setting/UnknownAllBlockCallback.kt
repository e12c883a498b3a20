/*
 * Switches the unknown-all-block setting on. It stores 1 in the preference, enables the option on
 * the row at value.third and redraws it, then logs the analytics event, the BlockType event and
 * the config stat before the success toast.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import androidx.core.os.bundleOf
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.appContext
import splitties.toast.toast

class UnknownAllBlockCallback(
    private val adapter: BlockSettingAdapter,
    private val value: Triple<String, Boolean, Int>,
) : () -> Unit {

    override fun invoke() {
        adapter.appSharedPreferences.set("SPU_K_UNKNOWN_ALL_BLOCK", 1)
        // The row is found by index alone, unlike BlockCallSettingCallback, which searches by
        // menuName.
        adapter.currentList[value.third].setEnableOption(true)
        adapter.notifyItemChanged(value.third)
        adapter.analyticsUtil.logEvent(
            adapter.activity,
            "",
            *(adapter.baseIa +
                    "NUMBL" +
                    "UKNOW" +
                    "ON")
        )
        adapter.analyticsUtil.logParamEvent(
            "BlockType", bundleOf(
                "BLT" to "Unknown ON"
            )
        )
        // Calls sendUserConfigStat with false, where the number-adding flows call
        // sendUserTotalConfigStat with a historyWrite bundle.
        StatUtil.sendUserConfigStat(
            UserAppConfigList(
                "MEN",
                "BLM",
                "BLS",
                "",
                "",
                "NKB",
                "ON"
            ),
            false
        )
        (adapter.fragment.context ?: appContext).toast(
            R.string.toast_blockatv_block_successed
        )
    }
}
