@file:JvmName("ViewClickKt")

package com.melvevex.whowho.extension

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.whox2.lguplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

// Click helpers. Each takes the scope the listener lives in (cancelling the scope removes it) and
// drops a second tap that comes within the throttle interval, so a double tap never opens a screen
// twice. The many names are the ones the screens were written against; they all behave the same.

private const val CLICK_INTERVAL_MS = 600L

private fun View.throttledClick(scope: CoroutineScope, onClick: (View) -> Unit) {
    var lastClick = 0L
    singleClicks().onEach { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_INTERVAL_MS) {
            lastClick = now
            onClick(view)
        }
    }.launchIn(scope)
}

fun View.setOnSingleClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setOnSafeClick(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setOnSafeClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setSafeClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setSafeClick(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.onSafeClick(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setThrottledClick(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setThrottledClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setThrottleClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setOnThrottledClick(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setClickAction(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setOnClick(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setOnClickScoped(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setOnClickWithScope(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setOnScopedClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setScopedClick(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setDebouncedClick(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setDebouncedClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setDebounceClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setOnDebounceClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setOnClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.click(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.clickNoEvent(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.clickWithDebounce(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.bindClick(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.onClickInScope(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.onClickDebounced(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.onClick(lifecycleScope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(lifecycleScope, onClick)

fun View.setOnDebouncedClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.setOnThrottledClickListener(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

fun View.onThrottleClick(scope: CoroutineScope, onClick: (View) -> Unit) = throttledClick(scope, onClick)

/** One listener for several views. */
fun initClickListener(listener: View.OnClickListener, vararg views: View) {
    views.forEach { it.setOnClickListener(listener) }
}

/**
 * Runs [onAttach] every time the view is attached to a window again (after recycling). A view keeps
 * one such listener: a new call (a rebind) replaces the one before it.
 */
fun View.observeOnAttach(scope: CoroutineScope, onAttach: (View) -> Unit) {
    (getTag(R.id.observe_on_attach_listener) as? View.OnAttachStateChangeListener)?.let { removeOnAttachStateChangeListener(it) }
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (scope.isActive) onAttach(v) else v.removeOnAttachStateChangeListener(this)
        }
        override fun onViewDetachedFromWindow(v: View) {
            if (!scope.isActive) v.removeOnAttachStateChangeListener(this)
        }
    }
    setTag(R.id.observe_on_attach_listener, listener)
    addOnAttachStateChangeListener(listener)
}

// ----- other view helpers --------------------------------------------------------------------------

fun View.slideIn(duration: Long) {
    visibility = View.VISIBLE
    translationY = height.toFloat()
    animate().translationY(0f).setDuration(duration).start()
}

fun View.slideOut(duration: Long) {
    animate().translationY(height.toFloat()).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

fun View.showSnackBar(message: CharSequence) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.prepareWebView() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.loadWithOverviewMode = true
    settings.useWideViewPort = true
}

fun textOf(view: TextView): String = view.text?.toString().orEmpty()
