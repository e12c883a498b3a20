/*
 * Handles turning report push off: logs the OFF event through two analytics calls, stores false
 * under the report notification preference key, sends a user config stat, then refreshes the
 * fragment's menu and shows a toast formatted with nowTime.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import android.view.ViewGroup
import android.widget.Toast
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R

internal class ReportPushOffAction(
    private val adapter: GeneralSettingAdapter,
    private val parent: ViewGroup,
    private val nowTime: String
) : () -> Unit {
    override fun invoke() {

        adapter.analyticsUtil.sendEvent(
            parent.context, "", *(adapter.baseIa + "ALERT" + "REPO" + "OFF")
        )

        adapter.analyticsUtil.sendLabeledEvent("PushType", "PUSH", "Report Push OFF")
        adapter.sharedPreferences.set("SPU_K_WHOWHO_REPORT_NOTI_ENABLE", false)

        StatUtil.sendUserConfigStat(
            UserAppConfigList(
                "MEN", "GES", "", "", "", "REP", "OFF"
            ),
            false
        )
        // Refresh comes after the preference and stat calls, so the flag is already false when the
        // menu is rebuilt.
        adapter.fragment.refreshMenu()
        parent.context.showToast(
            parent.context.getString(R.string.whowho_report_disagree_toast, nowTime), Toast.LENGTH_SHORT
        )
    }
}
