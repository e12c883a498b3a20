/*
 * Produces the outgoing end-call level listener. The lambda saves the picked index under its own
 * preference key and sends an event and a config stat for indexes 0 to 3. It puts a "CALL" string
 * into the captured bundle without checking any call type, then logs the bundle and asks the
 * adapter to rebind.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import android.os.Bundle
import android.view.ViewGroup

import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil

/**
 * Like the outgoing-call handler, this one takes no call type, so the bundle content depends only
 * on the index.
 */
internal fun OutgoingEndCallLevelSelected(
    adapter: PhoneDetailSettingAdapter,
    parent: ViewGroup,
    bundle: Bundle,
): (Int) -> Unit = { index ->
    adapter.appSharedPreferences.set("SPU_SHOWED_LEVEL_FOR_OUTGOING_END_CALL", index)
    when (index) {
        0 -> {
            // This event path has one token fewer than the other handlers. After the prefix it
            // sends just two strings, with no "CALPP" segment.
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "MYEND", "ALL",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "ECA",
                    "",
                    "ECA",
                    "ALL",
                ),
                false,
            )
            // Each branch overwrites the same key, so a second pick through the same lambda
            // replaces the earlier value.
            bundle.putString(
                "CALL", "EndOutcallRun All"
            )
        }

        1 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "MYEND", "UKN",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "ECA",
                    "",
                    "ECA",
                    "NKN",
                ),
                false,
            )
            bundle.putString(
                "CALL", "EndOutcallRun Unknown"
            )
        }

        2 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "MYEND", "CNT",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "ECA",
                    "",
                    "ECA",
                    "CON",
                ),
                false,
            )
            bundle.putString(
                "CALL", "EndOutcallRun Contacts"
            )
        }

        // Index 3 is the last handled value. An unhandled index still reaches logEvent, with no
        // "CALL" entry in a fresh bundle.
        3 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "MYEND", "OFF",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "ECA",
                    "",
                    "ECA",
                    "OFF",
                ),
                false,
            )
            bundle.putString(
                "CALL", "EndOutcallRun Dontrun"
            )
        }
    }

    adapter.analyticsUtil.logEvent("NotiType", bundle)

    adapter.notifyDataSetChanged()
}
