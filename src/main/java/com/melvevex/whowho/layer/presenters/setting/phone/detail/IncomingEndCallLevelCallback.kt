/*
 * Turns a selected option index into the incoming end call level setting. The index is saved to
 * preferences, then the matching branch sends an analytics event and a StatUtil report and writes
 * a "CALL" label to the shared bundle, which is logged before the adapter refreshes. Which label
 * is written depends on selectedCallType, which is fixed at construction: 0 and 2 each pick their
 * own label, while any other value writes none, so the logged bundle keeps its earlier contents.
 * The branches are listed as 0, 2, 1, 3, but the when matches by value, so that order has no
 * effect.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import android.os.Bundle
import android.view.ViewGroup
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil

// Option index: 0 all, 1 unknown, 2 contacts, 3 off
class IncomingEndCallLevelCallback(
    private val adapter: PhoneDetailSettingAdapter,
    private val parent: ViewGroup,
    private val selectedCallType: Int,
    private val bundle: Bundle
) : (Int) -> Unit {
    override fun invoke(
        index: Int
    ) {
        // The raw index is saved, so a stored 2 means contacts and a stored 3 means off, per the
        // option list above. Out-of-range values are saved too.
        adapter.appSharedPreferences["SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL"] = index
        when (index) {
            0 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "END",
                    "ALL"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "ACA", "", "ACA", "ALL"), false)

                // Example: with selectedCallType 2 and index 0, the first test fails and the
                // second label is written. With selectedCallType 1, neither label is written, but
                // the event and report above are still sent.
                if (selectedCallType == 0) {
                    bundle.putString("CALL", "EndcallRun All")
                } else if (selectedCallType == 2) {
                    bundle.putString("CALL", "OemEndcall All")
                }
            }

            2 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "END",
                    "CNT"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "ACA", "", "ACA", "CON"), false)

                if (selectedCallType == 0) {
                    bundle.putString("CALL", "EndcallRun Contacts")
                } else if (selectedCallType == 2) {
                    bundle.putString("CALL", "OemEndcall Contacts")
                }
            }

            1 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "END",
                    "UKN"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "OCA", "", "OCA", "NKN"), false)

                if (selectedCallType == 0) {
                    bundle.putString("CALL", "EndcallRun Unknown")
                } else if (selectedCallType == 2) {
                    bundle.putString("CALL", "OemEndcall Unknown")
                }
            }

            3 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "END",
                    "OFF"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "ACA", "", "ACA", "OFF"), false)

                if (selectedCallType == 0) {
                    bundle.putString("CALL", "EndcallRun Dontrun")
                } else if (selectedCallType == 2) {
                    bundle.putString("CALL", "OemEndcall Dontrun")
                }
            }
        }

        // This is sent after the when, so every index, matched or not, produces this logged event.
        adapter.analyticsUtil.logEvent("NotiType", bundle)
        adapter.notifyDataSetChanged()
    }
}
