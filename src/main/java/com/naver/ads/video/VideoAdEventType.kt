package com.naver.ads.video

/**
 * What happened to a video ad, reported to the app's event listeners.
 */
enum class VideoAdEventType {
    LOADED,
    MEDIA_LOADED,
    STARTED,
    FIRST_QUARTILE,
    MID_POINT,
    THIRD_QUARTILE,
    COMPLETED,
    ALL_ADS_COMPLETED,
    AD_PROGRESS,
    AD_BUFFERING,
    AD_CLICKED,
    ICON_CLICKED,
    AD_CLOSE_REQUESTED,
    CONTENT_PAUSE_REQUESTED,
    CONTENT_RESUME_REQUESTED,
    PAUSED,
    RESUMED,
    PAUSE_CLICKED,
    RESUME_CLICKED,
    REWIND_CLICKED,
    MUTED,
    UNMUTED,
    SKIPPED,
    SKIPPABLE_STATE_CHANGED,
    LOG,
}
