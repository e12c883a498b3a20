/*
 * Creates the listener for the missed-call level dialog. It follows the same store, report, log,
 * redraw sequence as the other level handlers in this package. The returned lambda records the
 * picked index under the missed-call preference key. It reports the pick to two analytics paths,
 * fills the shared bundle's "CALL" entry for call types 0 and 2, and then logs that bundle and
 * rebinds the list.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import android.os.Bundle
import android.view.ViewGroup

import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil

/**
 * selectedCallType only decides which of two "CALL" strings goes into the bundle. It has no effect
 * on the preference value, the path event or the config stat.
 */
internal fun MissedCallLevelSelected(
    adapter: PhoneDetailSettingAdapter,
    parent: ViewGroup,
    selectedCallType: Int,
    bundle: Bundle,
): (Int) -> Unit = { index ->
    adapter.appSharedPreferences.set("SPU_SHOWED_LEVEL_FOR_MISSED_CALL", index)
    when (index) {
        // Each branch sends the path event through analyticsUtil first and then the config stat
        // through the static StatUtil, so the two reports for one pick go out in that order.
        0 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "CALPP", "NRECV", "ALL",
            )
            // All four branches use the same value in the fourth and sixth fields. Only the
            // seventh field tells the choices apart.
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "MCA",
                    "",
                    "MCA",
                    "ALL",
                ),
                false,
            )

            // This nested when has no else branch, so call type 1 or any unlisted type leaves the
            // bundle untouched before logEvent runs.
            when (selectedCallType) {
                0 -> {
                    bundle.putString(
                        "CALL", "NotiMissedcall All"
                    )
                }

                2 -> {
                    bundle.putString(
                        "CALL", "OemMissedcall All"
                    )
                }
            }
        }

        1 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "CALPP", "NRECV", "UKN",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "MCA",
                    "",
                    "MCA",
                    "NKN",
                ),
                false,
            )

            when (selectedCallType) {
                0 -> {
                    bundle.putString(
                        "CALL", "NotiMissedcall Unknown"
                    )
                }

                2 -> {
                    bundle.putString(
                        "CALL", "OemMissedcall Unknown"
                    )
                }
            }
        }

        2 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "CALPP", "NRECV", "CNT",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "MCA",
                    "",
                    "MCA",
                    "CON",
                ),
                false,
            )

            when (selectedCallType) {
                0 -> {
                    bundle.putString(
                        "CALL", "NotiMissedcall Contacts"
                    )
                }

                2 -> {
                    bundle.putString(
                        "CALL", "OemMissedcall Contacts"
                    )
                }
            }
        }

        // Index 3 is the highest choice handled. A larger index from the dialog skips every branch
        // here but has already been saved.
        3 -> {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *adapter.analyticsPrefix, "CALPP", "NRECV", "OFF",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "CAS",
                    "CAU",
                    "MCA",
                    "",
                    "MCA",
                    "OFF",
                ),
                false,
            )

            when (selectedCallType) {
                0 -> {
                    bundle.putString(
                        "CALL", "NotiMissedcall Dontrun"
                    )
                }

                // Call type 2 uses the alternate string family. Keeping both families under one
                // key means the logged bundle holds at most one "CALL" value.
                2 -> {
                    bundle.putString(
                        "CALL", "OemMissedcall Dontrun"
                    )
                }
            }
        }
    }

    adapter.analyticsUtil.logEvent("NotiType", bundle)

    adapter.notifyDataSetChanged()
}
