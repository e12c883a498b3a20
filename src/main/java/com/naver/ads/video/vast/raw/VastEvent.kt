package com.naver.ads.video.vast.raw

/**
 * The event attribute of a Tracking element. Values the SDK does not know map to NOT_USED, so a
 * tracker with an unknown event is kept but never fired.
 */
enum class VastEvent(val key: String) {
    LOADED("loaded"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MID_POINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    PROGRESS("progress"),
    CREATIVE_VIEW("creativeView"),
    OTHER_AD_INTERACTION("otherAdInteraction"),
    CLOSE_LINEAR("closeLinear"),
    SKIP("skip"),
    MUTE("mute"),
    UNMUTE("unmute"),
    PAUSE("pause"),
    RESUME("resume"),
    REWIND("rewind"),
    FULLSCREEN("fullscreen"),
    EXIT_FULLSCREEN("exitFullscreen"),
    EXPAND("expand"),
    COLLAPSE("collapse"),
    PLAYER_EXPAND("playerExpand"),
    PLAYER_COLLAPSE("playerCollapse"),
    ACCEPT_INVITATION("acceptInvitation"),
    AD_EXPAND("adExpand"),
    AD_COLLAPSE("adCollapse"),
    MINIMIZE("minimize"),
    CLOSE("close"),
    OVERLAY_VIEW_DURATION("overlayViewDuration"),
    NOT_USED("notUsed");

    companion object {
        @JvmStatic
        fun parse(value: String?): VastEvent =
            entries.firstOrNull { it.key.equals(value, ignoreCase = true) } ?: NOT_USED
    }
}
