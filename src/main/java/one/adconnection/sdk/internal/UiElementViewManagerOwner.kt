package one.adconnection.sdk.internal

import com.naver.ads.internal.video.UiElementViewManager
import com.naver.ads.video.VideoAdState

/**
 * A group of UI elements over a video ad, told of each playback state change.
 */
interface UiElementViewManagerOwner : UiElementViewManagerProvider {
    override val uiElementViewManager: UiElementViewManager

    fun notifyAdState(state: VideoAdState, progressUpdate: AdProgress, isMuted: Boolean)
}
