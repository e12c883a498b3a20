package one.adconnection.sdk.internal

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import java.lang.ref.WeakReference

/**
 * Watches how much of a view is on screen, reading it every [INTERVAL_MILLIS] on the main thread
 * between start() and stop(), and calls back with the previous and the new reading whenever the
 * reading changes. The view is held weakly; once it is gone the observer stops itself.
 */
class ViewObserver private constructor(
    view: View,
    private val callback: (oldEntry: ObserverEntry, newEntry: ObserverEntry) -> Unit
) {
    private val viewRef = WeakReference(view)
    private val handler = Handler(Looper.getMainLooper())
    private var lastEntry = EMPTY
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) {
                return
            }
            val view = viewRef.get()
            if (view == null) {
                stop()
                return
            }
            val newEntry = capture(view)
            if (newEntry != lastEntry) {
                val oldEntry = lastEntry
                lastEntry = newEntry
                callback(oldEntry, newEntry)
            }
            handler.postDelayed(this, INTERVAL_MILLIS)
        }
    }

    fun start() {
        if (running) {
            return
        }
        running = true
        handler.post(tick)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    companion object {
        private const val INTERVAL_MILLIS = 200L
        private val EMPTY = ObserverEntry(null, 0.0, 0, false, false, false, false)

        fun observe(
            view: View,
            callback: (oldEntry: ObserverEntry, newEntry: ObserverEntry) -> Unit
        ): ViewObserver = ViewObserver(view, callback)

        /**
         * A view that is not attached or not shown reads as nothing visible. The observer knows
         * nothing about sound or overlays, so hasSoundOff and hasCover stay false.
         */
        fun capture(view: View): ObserverEntry {
            val attached = view.isAttachedToWindow
            if (!attached || !view.isShown || view.width <= 0 || view.height <= 0) {
                return ObserverEntry(null, 0.0, 0, false, attached, false, false)
            }
            val bounds = Rect()
            if (!view.getGlobalVisibleRect(bounds)) {
                return ObserverEntry(null, 0.0, 0, false, true, false, false)
            }
            val visibleArea = bounds.width() * bounds.height()
            val ratio = visibleArea.toDouble() / (view.width * view.height)
            return ObserverEntry(bounds, ratio.coerceIn(0.0, 1.0), visibleArea, visibleArea > 0, true, false, false)
        }
    }
}
