package one.adconnection.sdk.internal

import com.naver.ads.video.VideoAdState

/**
 * A view over a video ad (skip button, progress bar, ...) that follows the ad's playback.
 */
interface UiElement {
    fun update(state: VideoAdState, adProgress: AdProgress, isMuted: Boolean)
}
