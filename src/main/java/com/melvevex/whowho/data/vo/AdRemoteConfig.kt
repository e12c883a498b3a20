/*
 * Gson-mapped remote ad settings: four Window groups, nullable feature toggles,
 * outgoing-notification info and a required smartPayAds flag.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdRemoteConfig(
    val windowSponsorAds: Window,
    val windowFloatingAds: Window,
    val windowInsteadOfAccu: Window,
    val windowPlusCall: Window,
    val hashTag: Boolean?,
    val appExitPopupAds: Boolean?,
    val appRecentListAds: Boolean?,
    val appSettingAdFree: Boolean?,
    val appSettingOutgoingHook: Boolean?,
    val appSettingTopBanner: Boolean?,
    val appMainWebviewPopup: Boolean?,
    val outgoingNoti: OutgoingNotiInfo,

    @SerializedName("smartPayAds")
    val smartPayAds: Boolean,
    ) {
    /**
     * Calls Any.toString rather than the data-class version, so output shows class name and hash,
     * not field values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
