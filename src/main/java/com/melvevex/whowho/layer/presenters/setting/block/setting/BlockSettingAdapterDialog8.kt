/*
 * Callback that stores 1 under SPU_K_CLIR_ALL_BLOCK, checks and redraws the row at value.third,
 * then sends an analytics event and a user-config stat before showing a success toast.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.view.ViewGroup
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R
import splitties.toast.toast

internal class BlockSettingAdapterDialog8(
    private val adapter: BlockSettingAdapter,
    private val value: Triple<String, Boolean, Int>,
    private val parent: ViewGroup
) : () -> Unit {

    override fun invoke() {
        adapter.appSharedPreferences.set("SPU_K_CLIR_ALL_BLOCK", 1)
        adapter.currentList[value.third].setEnableOption(true)
        adapter.notifyItemChanged(value.third)
        adapter.analyticsUtil.sendEvent(adapter.activity, "", *(adapter.baseIa + "NUMBL" + "NDISP" + "ON"))
        StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "BLM", "BLS", "", "", "CNB", "ON"), false)
        // Unlike the callbacks for the other on-switches in this document, this one logs no Bundle
        // event and shows the toast last.
        adapter.fragment.toast(parent.context.getString(R.string.toast_blockatv_block_successed))
    }
}
