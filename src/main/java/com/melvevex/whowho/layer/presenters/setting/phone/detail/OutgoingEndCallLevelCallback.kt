/*
 * Turns a selected option index into the outgoing end call level setting. The index goes to
 * preferences, and the matching branch sends an analytics event and a StatUtil report and writes a
 * "CALL" label into the shared bundle. The bundle is then logged before the adapter refreshes. No
 * call type is taken at construction, so each handled index writes exactly one fixed label.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import android.os.Bundle
import android.view.ViewGroup
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil

// Option index: 0 all, 1 unknown, 2 contacts, 3 off
class OutgoingEndCallLevelCallback(
    private val adapter: PhoneDetailSettingAdapter,
    private val parent: ViewGroup,
    private val bundle: Bundle
) : (Int) -> Unit {
    override fun invoke(
        index: Int
    ) {
        // Any Int is accepted here. Values outside 0 to 3 are stored but leave the bundle as it
        // was.
        adapter.appSharedPreferences["SPU_SHOWED_LEVEL_FOR_OUTGOING_END_CALL"] = index

        when (index) {
            0 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "MYEND",
                    "ALL"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "ECA", "", "ECA", "ALL"), false)
                bundle.putString("CALL", "EndOutcallRun All")
            }
            // The branches appear in the order 0, 2, 1, 3, but matching is by value, so reordering
            // them changes nothing.
            2 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "MYEND",
                    "CNT"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "ECA", "", "ECA", "CON"), false)
                bundle.putString("CALL", "EndOutcallRun Contacts")
            }
            1 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "MYEND",
                    "UKN"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "ECA", "", "ECA", "NKN"), false)
                bundle.putString("CALL", "EndOutcallRun Unknown")
            }
            3 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "MYEND",
                    "OFF"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "ECA", "", "ECA", "OFF"), false)
                bundle.putString("CALL", "EndOutcallRun Dontrun")
            }
        }

        adapter.analyticsUtil.logEvent("NotiType", bundle)
        // This is called last, once the preference, events and log are done, so rows rebound by
        // the adapter are bound only after the new value is saved.
        adapter.notifyDataSetChanged()
    }
}
