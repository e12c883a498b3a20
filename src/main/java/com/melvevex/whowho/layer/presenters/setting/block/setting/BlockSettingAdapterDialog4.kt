/*
 * Callback that stores 1 under SPU_K_SPAM_COUNT_BLOCK, then checks and redraws the row at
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

internal class BlockSettingAdapterDialog4(
    private val adapter: BlockSettingAdapter,
    private val value: Triple<String, Boolean, Int>,
    private val parent: ViewGroup
) : () -> Unit {

    override fun invoke() {
        // The value is an Int flag; BlockSettingAdapterDialog3 writes 0 to this same key to
        // uncheck the row.
        adapter.appSharedPreferences.set("SPU_K_SPAM_COUNT_BLOCK", 1)
        adapter.currentList[value.third].setEnableOption(true)
        adapter.notifyItemChanged(value.third)
        adapter.fragment.toast(parent.context.getString(R.string.toast_blockatv_block_successed))
        adapter.analyticsUtil.sendEvent(adapter.activity, "", *(adapter.baseIa + "SMART" + "ON"))
        val bundle = Bundle()
        bundle.putString("BLT", "CruelSpam ON")
        adapter.analyticsUtil.logEvent("BlockType", bundle)
        StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "BLM", "BLS", "CBL", "", "CBL", "ON"), false)
    }
}
