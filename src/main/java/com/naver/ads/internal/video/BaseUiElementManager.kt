package com.naver.ads.internal.video

import one.adconnection.sdk.internal.Listener
import one.adconnection.sdk.internal.UiElementManager

/**
 * A UI element manager that delivers the events of its elements somewhere: to its parent group,
 * or to its own listener at the top.
 */
abstract class BaseUiElementManager : UiElementManager {
    abstract fun dispatchEvent(eventProvider: Listener)
}
