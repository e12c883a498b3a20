/*
 * Builds the callback for the incoming end-call level dialog. The returned lambda first saves the
 * chosen index to shared preferences. For indexes 0 to 3 it then sends a path-style analytics
 * event and a user config stat, and it may put a "CALL" entry in the captured bundle depending on
 * selectedCallType. For any index it then logs the bundle as a "NotiType" event and refreshes the
 * adapter, so the order is store, report, log, redraw.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import android.os.Bundle
import android.view.ViewGroup

import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil

/**
 * The caller supplies the bundle and the lambda captures it, so repeated calls of one lambda write
 * into the same Bundle and overwrite the single "CALL" key rather than adding to it.
 */
internal fun IncomingEndCallLevelSelected(
    adapter: PhoneDetailSettingAdapter,
    parent: ViewGroup,
    selectedCallType: Int,
    bundle: Bundle,
): (Int) -> Unit = { index ->
    adapter.appSharedPreferences.set("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", index)
    when (index) {
        // The preference write above runs before this match. An index outside 0..3 matches no
        // branch and sends no event or stat, but it is still stored, and the log and refresh below
        // still run.
        0 -> {
            // The spread operator places every element of analyticsPrefix ahead of the fixed
            // tokens. With a two-item prefix, the call receives five path strings after the empty
            // label.
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "CALPP", "END", "ALL",
            )
            // Each branch builds a seven-field config whose fifth field is empty. Only the fourth,
            // sixth and seventh fields change from branch to branch.
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "ACA",
                    "",
                    "ACA",
                    "ALL",
                ),
                false,
            )

            // Only call types 0 and 2 add a value. For type 1 or any other type, a fresh bundle
            // reaches logEvent with no "CALL" entry.
            when (selectedCallType) {
                0 -> {
                    bundle.putString("CALL", "EndcallRun All")
                }

                2 -> {
                    bundle.putString("CALL", "OemEndcall All")
                }
            }
        }

        1 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "CALPP", "END", "UKN",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "OCA",
                    "",
                    "OCA",
                    "NKN",
                ),
                false,
            )

            when (selectedCallType) {
                0 -> {
                    bundle.putString(
                        "CALL", "EndcallRun Unknown"
                    )
                }

                2 -> {
                    bundle.putString(
                        "CALL", "OemEndcall Unknown"
                    )
                }
            }
        }

        2 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "CALPP", "END", "CNT",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "ACA",
                    "",
                    "ACA",
                    "CON",
                ),
                false,
            )

            when (selectedCallType) {
                0 -> {
                    bundle.putString(
                        "CALL", "EndcallRun Contacts"
                    )
                }

                2 -> {
                    bundle.putString(
                        "CALL", "OemEndcall Contacts"
                    )
                }
            }
        }

        // Index 3 is the last of the four choices this handler reacts to.
        3 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "CALPP", "END", "OFF",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "ACA",
                    "",
                    "ACA",
                    "OFF",
                ),
                false,
            )

            when (selectedCallType) {
                0 -> {
                    bundle.putString(
                        "CALL", "EndcallRun Dontrun"
                    )
                }

                2 -> {
                    bundle.putString(
                        "CALL", "OemEndcall Dontrun"
                    )
                }
            }
        }
    }

    adapter.analyticsUtil.logEvent("NotiType", bundle)

    adapter.notifyDataSetChanged()
}
