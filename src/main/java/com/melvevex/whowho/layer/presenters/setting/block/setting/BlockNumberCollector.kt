/*
 * Acts as a flow collector for one number's request result. Only a DataResult.Success stores the
 * number as an "N" block, sends the IPB config stat and the NumInput BlockType event, and then
 * shows the success toast. Null or failed results are dropped with no feedback.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import androidx.core.os.bundleOf
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.appContext
import splitties.toast.toast

class BlockNumberCollector(
    private val adapter: BlockSettingAdapter,
    private val number: String
) : FlowCollector<DataResult<*>?> {

    override suspend fun emit(value: DataResult<*>?) {
        handleResult(value)
    }

    private suspend fun handleResult(result: DataResult<*>?) {
        if (result !is DataResult.Success) return

        adapter.insertUserPhoneBlockInterface.insertUserPhoneBlockUseCase().apply {
            // The returned id is not inspected, so the stat, analytics and toast follow whenever
            // the insert returns.
            insertUserPhoneBlock(number, "N")
            StatUtil.sendUserTotalConfigStat(
                UserAppConfigList(
                    "MEN",
                    "BLM",
                    "BLS",
                    "",
                    "",
                    "IPB",
                    "ON"
                ), bundleOf("historyWrite" to false)
            )
            adapter.analyticsUtil.logParamEvent(
                "BlockType",
                bundleOf("BLT" to "NumInput")
            )
        }

        // The toast is shown on Dispatchers.Main, using the fragment's context when available and
        // otherwise appContext.
        withContext(Dispatchers.Main) {
            (adapter.fragment.context ?: appContext).toast(
                R.string.toast_blockatv_block_successed
            )
        }
    }
}
