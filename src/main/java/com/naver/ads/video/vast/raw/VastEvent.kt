package com.naver.ads.video.vast.raw

/**
 * The event attribute of a Tracking element. Values the SDK does not know map to NOT_USED, so a
 * tracker with an unknown event is kept but never fired. A one-time event's trackers fire once;
 * the others fire each time the event happens.
 */
enum class VastEvent(val key: String, val oneTime: Boolean) {
    LOADED("loaded", true),
    START("start", true),
    FIRST_QUARTILE("firstQuartile", true),
    MID_POINT("midpoint", true),
    THIRD_QUARTILE("thirdQuartile", true),
    COMPLETE("complete", true),
    PROGRESS("progress", true),
    CREATIVE_VIEW("creativeView", true),
    OTHER_AD_INTERACTION("otherAdInteraction", false),
    CLOSE_LINEAR("closeLinear", true),
    SKIP("skip", true),
    MUTE("mute", false),
    UNMUTE("unmute", false),
    PAUSE("pause", false),
    RESUME("resume", false),
    REWIND("rewind", false),
    FULLSCREEN("fullscreen", false),
    EXIT_FULLSCREEN("exitFullscreen", false),
    EXPAND("expand", false),
    COLLAPSE("collapse", false),
    PLAYER_EXPAND("playerExpand", false),
    PLAYER_COLLAPSE("playerCollapse", false),
    ACCEPT_INVITATION("acceptInvitation", true),
    AD_EXPAND("adExpand", false),
    AD_COLLAPSE("adCollapse", false),
    MINIMIZE("minimize", false),
    CLOSE("close", true),
    OVERLAY_VIEW_DURATION("overlayViewDuration", false),
    NOT_USED("notUsed", true);

    companion object {
        @JvmStatic
        fun parse(value: String?): VastEvent =
            entries.firstOrNull { it.key.equals(value, ignoreCase = true) } ?: NOT_USED
    }
}
