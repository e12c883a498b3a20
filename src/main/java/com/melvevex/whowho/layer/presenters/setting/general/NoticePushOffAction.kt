/*
 * Withdraws the push agreement in one pass: it clears the stored flags, logs analytics and a
 * user-config stat marked OFF, and reports false through the fragment's app config update. It then
 * redraws the list and shows a toast naming nowTime.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import android.view.ViewGroup
import android.widget.Toast
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.showMessage
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R

class NoticePushOffAction(
    private val adapter: GeneralSettingAdapter,
    private val parent: ViewGroup,
    private val nowTime: String
) : () -> Unit {

    override fun invoke() {
        adapter.sharedPreferences.set("SPU_K_PUSH_AGREE", false)
        // The event push flag is stored as an integer, zero here, unlike the boolean push flag.
        adapter.sharedPreferences.set("SPU_K_EVENT_PUSH_AGREE", 0)
        adapter.analyticsUtil.logEvent(parent.context, "", *(adapter.baseIa + "ALERT" + "PUSH" + "OFF"))
        adapter.analyticsUtil.logPushEvent("PushType", "PUSH", "MKT Push OFF")
        // Mirrors NoticePushOnAction with "OFF" as the reported value.
        StatUtil.sendUserConfigStat(
            UserAppConfigList(
                "MEN",
                "GES",
                "",
                "",
                "",
                "MPS",
                "OFF"
            ),
            false
        )
        adapter.fragment.updateAppConfig(false)
        // Runs after the stored flags change, so the redrawn list shows them off.
        adapter.fragment.refreshMenu()
        parent.context.showMessage(parent.context.getString(R.string.push_disagree_toast, nowTime), Toast.LENGTH_SHORT)
    }
}
