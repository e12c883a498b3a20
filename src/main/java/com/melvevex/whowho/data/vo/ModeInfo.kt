/*
 * Parcelable snapshot of the previous and current app modes, whose derived flags compare the two.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModeInfo(
    val modeGroup: String = "",
    val prevModeGroup: String = "",
    val prevMode: String = "",
    val currentMode: String = "",
    val currentModeSplashBgColor: String = "",
    val currentModeSplashLogoUrl: String = "",
    val isTempAccount: Boolean = false,
    val currentModeSplashBgUrl: String = ""
) : Parcelable {

    /**
     * Example: prevMode "A" and currentMode "B" give true.
     */
    public val isModeChanged: Boolean
        get() = prevMode != currentMode

    /**
     * Switching to WHOWHO gives false.
     */
    public val isPremium : Boolean
        get() = isModeChanged && currentMode != "WHOWHO"
}
