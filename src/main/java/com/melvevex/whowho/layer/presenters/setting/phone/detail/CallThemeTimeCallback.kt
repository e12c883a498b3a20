/*
 * Turns a selected option index into a stored call theme time setting. For each of the four known
 * indexes it sends an analytics event, writes a number under one preference key and reports the
 * choice through StatUtil, then asks the adapter to refresh. The class is itself an (Int) -> Unit,
 * so it can be handed to any selection listener of that type. It keeps no state beyond the adapter
 * and parent given at construction.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import android.view.ViewGroup
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.util.StatUtil

// Option index: 0 until answered (stored as 999), 1 seven, 2 ten, 3 twenty seconds
class CallThemeTimeCallback(
    private val adapter: PhoneDetailSettingAdapter,
    private val parent: ViewGroup
) : (Int) -> Unit {
    /**
     * Any index outside 0 to 3 matches no branch, so nothing is sent or stored, yet the adapter is
     * still refreshed.
     */
    override fun invoke(
        index: Int
    ) {
        when (index) {
            0 -> {
                // The spread operator expands the base parameters first and appends the two option
                // strings after them, so every event carries both.
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(), "OTIME", "RECVE"
                )
                adapter.appSharedPreferences["SPU_K_CALL_THEME_TIME"] =
                    999
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "CAT", "", "CAT", "0"), false)
            }

            1 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(), "OTIME", "SEC7"
                )
                adapter.appSharedPreferences["SPU_K_CALL_THEME_TIME"] =
                    7
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "CAT", "", "CAT", "7X"), false)
            }

            2 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(), "OTIME", "SEC10"
                )
                adapter.appSharedPreferences["SPU_K_CALL_THEME_TIME"] =
                    10
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "CAT", "", "CAT", "10S"), false)
            }

            3 -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *adapter.getBaseParams(), "OTIME", "SEC20"
                )
                adapter.appSharedPreferences["SPU_K_CALL_THEME_TIME"] =
                    20
                StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "CAS", "CAU", "CAT", "", "CAT", "20S"), false)
            }
        }
        // This runs after the preference write, so rows rebound by the adapter are bound only once
        // the new value is stored.
        adapter.notifyDataSetChanged()
    }
}
