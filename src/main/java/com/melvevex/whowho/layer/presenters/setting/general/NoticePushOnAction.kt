/*
 * Records the push agreement: it stores the flag as true, logs analytics and a user-config stat
 * marked ON, and reports true through the fragment's app config update. It then redraws the list
 * and shows a toast naming nowTime.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import android.view.ViewGroup
import android.widget.Toast
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.showMessage
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R

class NoticePushOnAction(
    private val adapter: GeneralSettingAdapter,
    private val parent: ViewGroup,
    private val nowTime: String
) : () -> Unit {

    override fun invoke() {
        // Only the boolean push flag is set; the event push flag keeps its current value.
        adapter.sharedPreferences.set("SPU_K_PUSH_AGREE", true)
        adapter.analyticsUtil.logEvent(parent.context, "", *(adapter.baseIa + "ALERT" + "PUSH" + "ON"))
        adapter.analyticsUtil.logPushEvent("PushType", "PUSH", "Notice Push ON")
        StatUtil.sendUserConfigStat(
            UserAppConfigList(
                "MEN",
                "GES",
                "",
                "",
                "",
                "MPS",
                "ON"
            ),
            false
        )
        // The push agreement goes to the server before the list is redrawn.
        adapter.fragment.updateAppConfig(true)
        adapter.fragment.refreshMenu()
        // nowTime is passed as the format argument of the agree toast text.
        parent.context.showMessage(parent.context.getString(R.string.push_agree_toast, nowTime), Toast.LENGTH_SHORT)
    }
}
