package com.naver.ads.video

/**
 * Playback state of the current video ad, as the UI elements over it see it.
 */
enum class VideoAdState {
    STATE_NONE,
    STATE_PLAYING,
    STATE_PAUSED,
    STATE_ENDED,
}
