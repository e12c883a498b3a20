/*
 * Extension helpers for Android views. They toggle enabled state and visibility, fade views with
 * alpha animations that set visibility when they end, and read text. They also inflate layouts and
 * find child views, turning failures into null, estimate keyboard visibility from the visible
 * window frame, show or hide the soft keyboard, and turn clicks into a Flow collected in a
 * coroutine scope. show and hide return the view for chaining, and the fade helpers call them from
 * their end callbacks. While it is collected, singleClicks owns the view's only click listener, so
 * it replaces any listener set earlier.
 */
package com.melvevex.whowho.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import one.adconnection.sdk.internal.MessageSnackbar
import one.adconnection.sdk.internal.orDefault

fun View.disable() {
    this.isEnabled = false
}

fun View.enable() {
    this.isEnabled = true
}

fun View.fadeIn(duration: Long): View {
    // Visibility changes only when the animation ends, so fadeOut leaves the view GONE at alpha 0,
    // and fadeIn sets VISIBLE only after alpha reaches 1.
    val alphaAnim = animate().alpha(1f).setDuration(duration)
    alphaAnim.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            show()
        }
    })
    return this
}

fun View.fadeOut(duration: Long): View {
    val alphaAnim = animate().alpha(0f).setDuration(duration)
    alphaAnim.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            hide()
        }
    })
    return this
}

fun View.getViewText(): String {
    return when (this) {
        is TextView -> this.text.toString()
        is EditText -> this.text.toString()
        else -> ""
    }
}

fun View.hide(): View {
    // GONE, unlike INVISIBLE, also removes the view from layout.
    this.visibility = View.GONE
    return this
}

fun inflateLayout(context: Context, @LayoutRes layout: Int, parent: ViewGroup?): View? {
    // With a non-null parent, LayoutInflater attaches the inflated view and returns the parent
    // rather than the new child; any exception is logged and gives null.
    return try {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layout, parent)
    } catch (e: Exception) {
        e.message.orDefault().logInfo("[Exception]")
        null
    }
}

fun View.isKeyboardShown(): Boolean {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)

    val screenHeight = rootView.height
    val keypadHeight = screenHeight - rect.bottom

    // Root 2000 px with visible bottom at 1400 leaves 600 hidden, more than 300 (15%), so this
    // returns true; a bottom of 1900 leaves 100 and returns false.
    return keypadHeight > screenHeight * 0.15
}

fun View.findImageView(@IdRes id: Int): ImageView? {
    return try {
        // A missing id or an exception during lookup or the cast to ImageView is caught and
        // returns null.
        findViewById(id)
    } catch (t: Throwable) {
        null
    }
}

fun View.onSingleClick(scope: CoroutineScope, onClick: ((View) -> Unit)?) {
    // Collection runs until the scope is cancelled, which then clears the listener; a null onClick
    // still installs the listener and swallows clicks.
    singleClicks().onEach {
        onClick?.invoke(it)
    }.launchIn(scope)
}

fun View.OnClickListener.setOnClickListeners(vararg views: View) {
    for (view in views) {
        view.setOnClickListener(this)
    }
}

fun View.singleClicks(): Flow<View> = channelFlow {
    // trySend never suspends the main thread; a click the channel cannot take is dropped.
    setOnClickListener { trySend(it) }

    // Keeps the flow open until the collector cancels, then removes the listener so the view no
    // longer points at the closed channel.
    awaitClose { setOnClickListener(null) }
}

fun View.show(): View {
    this.visibility = View.VISIBLE
    return this
}

fun View.showKeyPad(isShow: Boolean) {
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Posting runs the request after work already queued on the view's message queue.
    postDelayed(pendingRunnable@ {
        applyKeyPad(isShow, this, imm)
    }, 1)
}

private fun applyKeyPad(isShow: Boolean, view: View, imm: InputMethodManager) {
    if (isShow) {
        // showSoftInput acts on the focused view, so focus is requested first.
        view.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    } else {
        // Hiding needs only the window token, not focus.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * The text shown, as a plain String ("" when there is none).
 */
fun TextView.textString(): String = text?.toString().orEmpty()

fun View.showSnackbar(message: String) {
    MessageSnackbar.create(this, message).apply {
        show()
    }
}

fun View.findTextView(@IdRes id: Int): TextView? {
    return try {
        // Same rule as findImageView: lookup or cast failures return null.
        findViewById(id)
    } catch (t: Throwable) {
        null
    }
}

/**
 * Whether the soft keyboard covers part of the window, judged from the visible frame: more than
 * 15% of the root view's height hidden at the bottom counts as open. For callers that have no
 * window insets to ask.
 */
fun View.isKeyboardVisible(): Boolean {
    val visibleFrame = Rect()
    getWindowVisibleDisplayFrame(visibleFrame)
    val rootHeight = rootView.height
    return rootHeight - visibleFrame.bottom > rootHeight * 0.15
}
