package one.adconnection.sdk.internal

import com.naver.ads.video.player.UiElementViewGroup

/**
 * Routes the events of a group of UI elements; nested inside another group it hands them to that
 * group's parent.
 */
interface UiElementManager {
    var parentUiElementViewGroup: UiElementViewGroup?
}
