/*
 * Callback that stores 1 under SPU_K_INTERNATIONAL_ALL_BLOCK, then checks and redraws the row at
 * value.third. It shows a success toast and reports the change as an analytics event, a logged
 * "BlockType" Bundle and a user-config stat.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.os.Bundle
import android.view.ViewGroup
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R
import splitties.toast.toast

internal class BlockSettingAdapterDialog6(
    private val adapter: BlockSettingAdapter,
    private val value: Triple<String, Boolean, Int>,
    private val parent: ViewGroup
) : () -> Unit {

    override fun invoke() {
        adapter.appSharedPreferences.set("SPU_K_INTERNATIONAL_ALL_BLOCK", 1)
        adapter.currentList[value.third].setEnableOption(true)
        // Only this row is redrawn, so its switch shows the new state; BlockSettingAdapterDialog5
        // writes 0 to the same key for the off case.
        adapter.notifyItemChanged(value.third)
        adapter.fragment.toast(parent.context.getString(R.string.toast_blockatv_block_successed))
        adapter.analyticsUtil.sendEvent(adapter.activity, "", *(adapter.baseIa + "NUMBL" + "INTER" + "ON"))
        val bundle = Bundle()
        bundle.putString("BLT", "International ON")
        adapter.analyticsUtil.logEvent("BlockType", bundle)
        StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "BLM", "BLS", "", "", "INB", "ON"), false)
    }
}
