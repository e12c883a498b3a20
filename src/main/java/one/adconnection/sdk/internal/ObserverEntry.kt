package one.adconnection.sdk.internal

import android.graphics.Rect

/**
 * One visibility reading of an observed view: its visible rect (null when nothing shows), the
 * share of its area on screen (0.0 to 1.0) and that area in pixels, and the flags renderers use to
 * decide on playback. A data class, so an observer can tell a changed reading from the last one.
 */
data class ObserverEntry(
    val bounds: Rect?,
    val visibleRatio: Double,
    val visibleArea: Int,
    val isVisible: Boolean,
    val isAttachedToWindow: Boolean,
    val hasSoundOff: Boolean,
    val hasCover: Boolean
)
