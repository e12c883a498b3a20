/*
 * Turns a selected option index into the missed call level setting. Each call saves the chosen
 * index to preferences and runs the branch for that index, which sends an analytics event and a
 * StatUtil report and sets a "CALL" label in the bundle. It then logs that bundle and refreshes
 * the adapter. The bundle is held for the life of this object, so repeated choices overwrite the
 * same "CALL" key rather than adding entries. selectedCallType chooses between two labels, for 0
 * or 2; for any other value the branch still sends its events but leaves the bundle untouched.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import android.os.Bundle
import android.view.ViewGroup
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil

// Option index: 0 all, 1 unknown, 2 contacts, 3 off
class MissedCallLevelCallback(
    private val adapter: PhoneDetailSettingAdapter,
    private val parent: ViewGroup,
    private val selectedCallType: Int,
    private val bundle: Bundle
) : (Int) -> Unit {
    override fun invoke(
        index: Int
    ) {
        // The index is written first and unconditionally, so even an index the when does not
        // handle ends up stored.
        adapter.appSharedPreferences["SPU_SHOWED_LEVEL_FOR_MISSED_CALL"] = index

        when (index) {
            0 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "NRECV",
                    "ALL"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "MCA", "", "MCA", "ALL"), false)

                // Example: selectedCallType 0 with index 3 goes to the off branch and writes its
                // first label. The event and report in each branch are sent whatever
                // selectedCallType is.
                if (selectedCallType == 0) {
                    bundle.putString("CALL", "NotiMissedcall All")
                } else if (selectedCallType == 2) {
                    bundle.putString("CALL", "OemMissedcall All")
                }
            }
            2 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "NRECV",
                    "CNT"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "MCA", "", "MCA", "CON"), false)

                if (selectedCallType == 0) {
                    bundle.putString("CALL", "NotiMissedcall Contacts")
                } else if (selectedCallType == 2) {
                    bundle.putString("CALL", "OemMissedcall Contacts")
                }
            }
            1 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "NRECV",
                    "UKN"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "MCA", "", "MCA", "NKN"), false)

                if (selectedCallType == 0) {
                    bundle.putString("CALL", "NotiMissedcall Unknown")
                } else if (selectedCallType == 2) {
                    bundle.putString("CALL", "OemMissedcall Unknown")
                }
            }
            3 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "NRECV",
                    "OFF"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "MCA", "", "MCA", "OFF"), false)

                if (selectedCallType == 0) {
                    bundle.putString("CALL", "NotiMissedcall Dontrun")
                } else if (selectedCallType == 2) {
                    bundle.putString("CALL", "OemMissedcall Dontrun")
                }
            }
        }

        // The bundle is logged here, after the when rather than inside each branch, so exactly one
        // event is logged per choice.
        adapter.analyticsUtil.logEvent("NotiType", bundle)
        adapter.notifyDataSetChanged()
    }
}
