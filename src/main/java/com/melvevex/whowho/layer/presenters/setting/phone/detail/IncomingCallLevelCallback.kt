/*
 * Turns a selected option index into the incoming call level setting. The raw index is saved to
 * preferences, then the matching branch sends an analytics event, reports through StatUtil and
 * puts a label under "CALL" in the bundle. The bundle is logged as one event before the adapter
 * refreshes. The bundle comes from the caller and is written into on every call, so it carries the
 * last label stored.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import android.os.Bundle
import android.view.ViewGroup
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil

// Option index: 0 all, 1 unknown, 2 off
class IncomingCallLevelCallback(
    private val adapter: PhoneDetailSettingAdapter,
    private val parent: ViewGroup,
    private val bundle: Bundle
) : (Int) -> Unit {
    override fun invoke(
        index: Int
    ) {
        // The index is stored before the branch and without a range check, so an index outside 0
        // to 2 is still saved even though no branch runs.
        adapter.appSharedPreferences["SPU_SHOWED_LEVEL_FOR_INCOMING_CALL"] = index

        when (index) {
            0 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "RECVE",
                    "ALL"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "RCA", "", "RCA", "ALL"), false)
                bundle.putString("CALL", "CallRun All")
            }
            1 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "RECVE",
                    "UKN"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "RCA", "", "RCA", "NKN"), false)
                bundle.putString("CALL", "CallRun Unknown")
            }
            2 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(),
                    "CALPP",
                    "RECVE",
                    "OFF"
                )
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "RCA", "", "RCA", "OFF"), false)
                bundle.putString("CALL", "CallRun Dontrun")
            }
        }

        // This is logged even when no branch matched, and in that case the bundle holds whatever
        // it held before.
        adapter.analyticsUtil.logEvent("NotiType", bundle)
        adapter.notifyDataSetChanged()
    }
}
