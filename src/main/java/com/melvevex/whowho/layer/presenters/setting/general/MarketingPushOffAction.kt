/*
 * Turns marketing push off when invoked. It sends the analytics event, stores 0 under the event
 * push agree key, sets the Firebase user property to 0, and reports the config stat. It then
 * updates the fragment's app config with false, refreshes the menu and shows a toast that includes
 * nowTime. Unlike the on action, it leaves SPU_K_PUSH_AGREE untouched.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import android.view.ViewGroup
import android.widget.Toast
import com.google.firebase.FirebaseApp
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R

class MarketingPushOffAction(
    private val adapter: GeneralSettingAdapter,
    private val parent: ViewGroup,
    private val nowTime: String
) : () -> Unit {

    override fun invoke() {
        // The event path is baseIa with ALERT, MPUSH and OFF appended, and the spread passes the
        // resulting array as varargs.
        adapter.analyticsUtil.sendEvent(parent.context, "", *(adapter.baseIa+"ALERT"+"MPUSH"+"OFF"))

        adapter.analyticsUtil.logEvent("PushType", "PUSH", "MKT Push OFF")

        adapter.sharedPreferences.set("SPU_K_EVENT_PUSH_AGREE", 0)
        // The user property is written only when a FirebaseApp exists for this context.
        if (FirebaseApp.getApps(parent.context).isNotEmpty()) {
            WhoWhoApp.inject().getFirebaseAnalytics().setUserProperty("marketingPush", "0")
        }
        StatUtil.sendUserConfigStat(
            UserAppConfigList(
                "MEN",
                "GES",
                "",
                "",
                "",
                "NPS",
                "OFF"
            ),
            false
        )

        adapter.fragment.updateAppConfig(false)
        adapter.fragment.refreshMenu()
        parent.context.showToast(
            parent.context.getString(R.string.event_push_disagree_toast, nowTime),
            Toast.LENGTH_SHORT
        )

    }
}
