/*
 * Makes the outgoing-call level listener. It stores the index, reports it, logs the bundle and
 * refreshes the adapter, like the other handlers, but with only three handled indexes and with no
 * call-type switch.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import android.os.Bundle
import android.view.ViewGroup

import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil

/**
 * No selectedCallType parameter exists here, so each handled index writes its "CALL" string
 * unconditionally.
 */
internal fun OutgoingCallLevelSelected(
    adapter: PhoneDetailSettingAdapter,
    parent: ViewGroup,
    bundle: Bundle,
): (Int) -> Unit = { index ->
    adapter.appSharedPreferences.set("SPU_SHOWED_LEVEL_FOR_OUTGOING_CALL", index)
    when (index) {
        0 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "CALPP", "CALL", "ALL",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "RCA",
                    "",
                    "RCA",
                    "ALL",
                ),
                false,
            )
            // Because this put is unconditional, the logged bundle has a "CALL" entry for every
            // index from 0 to 2.
            bundle.putString("CALL", "CallRun All")
        }

        1 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "CALPP", "CALL", "UKN",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "RCA",
                    "",
                    "RCA",
                    "NKN",
                ),
                false,
            )
            bundle.putString("CALL", "CallRun Unknown")
        }

        // Here index 2 is the off choice. In the four-option handlers the off choice is index 3,
        // so the two index sets must not be swapped.
        2 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "CALPP", "CALL", "OFF",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "RCA",
                    "",
                    "RCA",
                    "OFF",
                ),
                false,
            )
            bundle.putString("CALL", "CallRun Dontrun")
        }
    }

    adapter.analyticsUtil.logEvent("NotiType", bundle)

    adapter.notifyDataSetChanged()
}
