package com.melvevex.whowho.ibkvoicephishing.service

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.melvevex.whowho.ibkvoicephishing.domain.RiskData
import com.melvevex.whowho.ibkvoicephishing.domain.VoicePhishingType
import com.melvevex.whowho.ibkvoicephishing.view.OemDetectionView

/**
 * The voice-phishing panel shown over the in-call screen while VoicePhishingService runs. A tap
 * goes to the callback of the state the panel shows (start, pause, retry or close), which the
 * service sets.
 */
class VoicePhishingView(
    context: Context,
    private val detectionView: OemDetectionView,
) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // Not focusable, so the in-call screen keeps its keys; the panel sits at the top.
    private val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        },
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply {
        gravity = Gravity.TOP
    }

    private var attached = false

    var onCaptionClick: (() -> Unit)? = null
    var onDangerClick: (() -> Unit)? = null
    var onWaitingClick: (() -> Unit)? = null
    var onDetectingClick: (() -> Unit)? = null
    var onErrorClick: (() -> Unit)? = null
    var onOtherAppExecuteErrorClick: (() -> Unit)? = null

    /** Type of the last risk result; null until one came in. */
    var voicePhishingType: VoicePhishingType? = null
        private set

    init {
        detectionView.setOnClickListener {
            when (detectionView.state) {
                OemDetectionView.State.Caption -> onCaptionClick?.invoke()
                OemDetectionView.State.Danger -> onDangerClick?.invoke()
                OemDetectionView.State.Waiting -> onWaitingClick?.invoke()
                OemDetectionView.State.Detecting -> onDetectingClick?.invoke()
                OemDetectionView.State.Error -> onErrorClick?.invoke()
                OemDetectionView.State.OtherAppExecuteError -> onOtherAppExecuteErrorClick?.invoke()
            }
        }
    }

    /** Adds the panel to the window; a second call does nothing. */
    fun show() {
        if (attached) return
        // Adding fails without the overlay permission; the service then runs without a panel.
        attached = runCatching { windowManager.addView(detectionView, layoutParams) }.isSuccess
    }

    fun hide() {
        if (!attached) return
        runCatching { windowManager.removeViewImmediate(detectionView) }
        attached = false
    }

    fun setVisible(visible: Boolean) {
        detectionView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setState(state: OemDetectionView.State) {
        detectionView.bindState(state)
    }

    /** Keeps the result's type for the click handlers and its description for the risk states. */
    fun updateRiskData(riskData: RiskData) {
        voicePhishingType = riskData.voicePhishingType
        detectionView.riskDescriptionRes = riskData.voicePhishingType.endCallRiskDescriptionTextRes
    }
}
