/*
 * Turns marketing push on when invoked, with the same steps as the off action but ON values. It
 * also sets SPU_K_PUSH_AGREE to true, next to 1 for the event push agree key. It then sets the
 * Firebase user property to 1, reports the config stat, updates the fragment's app config with
 * true, refreshes the menu and shows a toast that includes nowTime.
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

class MarketingPushOnAction(
    private val adapter: GeneralSettingAdapter,
    private val parent: ViewGroup,
    private val nowTime: String
) : () -> Unit {
    override fun invoke() {
        adapter.analyticsUtil.sendEvent(parent.context, "", *(adapter.baseIa+"ALERT"+"MPUSH"+"ON"))

        adapter.analyticsUtil.logEvent("PushType", "PUSH", "MKT Push ON")

        adapter.sharedPreferences.set("SPU_K_PUSH_AGREE", true)
        adapter.sharedPreferences.set("SPU_K_EVENT_PUSH_AGREE", 1)
        // Skipped when no FirebaseApp exists for this context, as in the off action.
        if (FirebaseApp.getApps(parent.context).isNotEmpty()) {
            WhoWhoApp.inject().getFirebaseAnalytics().setUserProperty("marketingPush", "1")
        }
        StatUtil.sendUserConfigStat(
            UserAppConfigList("MEN", "GES", "", "", "", "NPS", "ON"),
            false
        )

        adapter.fragment.updateAppConfig(true)
        adapter.fragment.refreshMenu()
        parent.context.showToast(
            parent.context.getString(R.string.event_push_agree_toast, nowTime),
            Toast.LENGTH_SHORT
        )
    }
}
