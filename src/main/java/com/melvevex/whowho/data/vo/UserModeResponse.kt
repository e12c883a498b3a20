/*
 * Carries mode, splash styling, account type, settings and ad flags; every field may be null.
 */
package com.melvevex.whowho.data.vo

data class UserModeResponse(
    val ret : String?,
    val mode : String?,
    val modeGroup : String?,
    val modeSplashBgColor : String?,
    val modeSplashLogoUrl : String?,
    val accountType : String?,
    val settings : List<Setting>?,
    val adfreeYn : String?,
    val tempAdfreeYn : String?,
)
