/*
 * Callback, usable wherever a () -> Unit is expected, that stores 1 under SPU_K_SPAM_INDEX_BLOCK.
 * It then checks and redraws the row at value.third, shows a success toast, and reports the change
 * as an analytics event, a logged Bundle and a user-config stat.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.os.Bundle
import android.view.ViewGroup
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R
import splitties.toast.toast

internal class BlockSettingAdapterDialog2(
    private val adapter: BlockSettingAdapter,
    private val value: Triple<String, Boolean, Int>,
    private val parent: ViewGroup
) : () -> Unit {

    override fun invoke() {
        adapter.appSharedPreferences.set("SPU_K_SPAM_INDEX_BLOCK", 1)
        // value.third is used directly as the row index, so it must be a valid position in
        // currentList.
        adapter.currentList[value.third].setEnableOption(true)
        adapter.notifyItemChanged(value.third)
        adapter.fragment.toast(parent.context.getString(R.string.toast_blockatv_block_successed))
        adapter.analyticsUtil.sendEvent(adapter.activity, "", *(adapter.baseIa + "REAL" + "ON"))
        val bundle = Bundle()
        bundle.putString("BLT", "RealTimeSpam ON")
        adapter.analyticsUtil.logEvent("BlockType", bundle)
        StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "BLM", "BLS", "RBL", "", "RBL", "ON"), false)
    }
}
