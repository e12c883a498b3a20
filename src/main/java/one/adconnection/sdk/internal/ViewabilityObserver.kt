package one.adconnection.sdk.internal

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * How much of a view is on screen at one moment.
 */
data class ViewabilityEntry(
    val isVisible: Boolean,
    /** Visible area over total area, 0.0 to 1.0. */
    val exposureRatio: Double,
    /** The visible part in window coordinates, null when nothing is visible. */
    val visibleRect: Rect?
) {
    val isFullyVisible: Boolean
        get() = isVisible && exposureRatio >= 1.0

    companion object {
        @JvmField
        val NOT_VISIBLE = ViewabilityEntry(false, 0.0, null)

        fun capture(view: View): ViewabilityEntry {
            if (!view.isAttachedToWindow || !view.isShown || view.width <= 0 || view.height <= 0) {
                return NOT_VISIBLE
            }
            val rect = Rect()
            if (!view.getGlobalVisibleRect(rect)) {
                return NOT_VISIBLE
            }
            val ratio = rect.width().toDouble() * rect.height() / (view.width.toDouble() * view.height)
            return ViewabilityEntry(true, ratio.coerceIn(0.0, 1.0), rect)
        }
    }
}

/**
 * Watches how much of a view is on screen, re-measuring whenever its window lays out or scrolls,
 * and tells the callback each time that changes (with the previous and the new state).
 */
class ViewabilityObserver private constructor(
    private val view: View,
    private val callback: Callback
) {
    fun interface Callback {
        fun onChanged(prev: ViewabilityEntry, entry: ViewabilityEntry)
    }

    private var last = ViewabilityEntry.NOT_VISIBLE
    private var started = false
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { check() }
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { check() }

    fun start() {
        if (started) {
            return
        }
        started = true
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        check()
    }

    fun stop() {
        if (!started) {
            return
        }
        started = false
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    private fun check() {
        val entry = ViewabilityEntry.capture(view)
        if (entry != last) {
            val prev = last
            last = entry
            callback.onChanged(prev, entry)
        }
    }

    companion object {
        fun create(view: View, callback: Callback): ViewabilityObserver =
            ViewabilityObserver(view, callback)
    }
}
