package com.melvevex.whowho.data.preference

/**
 * Mode kept under SPU_APP_MODE_KEY by [AppSharedPreferences.currentMode]. NORMAL, the default, is
 * the app's own mode; the other entries are the modes the checks below test for.
 */
enum class ModeType {
    NORMAL,
    FOLLOW_ME,
    WHYKEY;

    fun isWhoWhoMode() = this == NORMAL

    fun isFollowMeMode() = this == FOLLOW_ME

    fun isWhykeyMode() = this == WHYKEY
}
