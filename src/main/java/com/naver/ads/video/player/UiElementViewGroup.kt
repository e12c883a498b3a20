/*
 * A FrameLayout base for ad player overlays that binds every added child to a lazily created
 * UiElementViewManager and unbinds it on removal. Ad state pushed through notifyAdState reaches
 * the manager first, then the subclass hook onStateChanged, and only afterwards is stored in
 * lastState. Events raised by the manager go to whichever eventListener is set when they fire.
 */
package com.naver.ads.video.player

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import com.naver.ads.internal.video.UiElementViewManager
import com.naver.ads.video.VideoAdState
import one.adconnection.sdk.internal.Listener
import one.adconnection.sdk.internal.UiElementViewManagerOwner
import one.adconnection.sdk.internal.AdProgress

abstract class UiElementViewGroup @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context), UiElementViewManagerOwner {

    override val uiElementViewManager: UiElementViewManager by lazy {
        // The listener is read inside the lambda on each event, so replacing or clearing
        // eventListener later takes effect without rebuilding the manager.
        UiElementViewManager(this) {
            eventListener?.onEvent(this)
        }
    }

    @set:CallSuper
    open var eventListener: EventListener? = null

    var lastState: VideoAdState = VideoAdState.STATE_NONE
        private set

    /**
     * The other addView overloads route through this one, so children added from code or by
     * inflation are all bound.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        uiElementViewManager.bind(child)
    }

    override fun removeAllViews() {
        super.removeAllViews()
        uiElementViewManager.clear()
    }

    override fun removeView(view: View) {
        super.removeView(view)
        uiElementViewManager.unbind(view)
    }

    override fun notifyAdState(
        state: VideoAdState,
        progressUpdate: AdProgress,
        isMuted: Boolean,
    ) {
        uiElementViewManager.notifyAdState(state, progressUpdate, isMuted)
        // lastState is updated after this call, so inside onStateChanged it still holds the
        // previous state.
        onStateChanged(state, progressUpdate, isMuted)
        lastState = state
    }

    abstract fun onStateChanged(
        adState: VideoAdState,
        progressUpdate: AdProgress,
        isMuted: Boolean,
    )

    fun interface EventListener {
        fun onEvent(event: Listener)
    }
}
