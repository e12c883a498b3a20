/*
 * Builds the full-screen reward video overlay from an inflated layout and turns its taps into
 * ActionOption events sent through uiElementViewManager. bindAd reads the request extras (reward
 * time, close-button visibility, leave prevention, privacy URL) and wires the buttons;
 * onStateChanged then feeds playback progress into the mute state and the close button's
 * countdown. Near the end of playback, or when the reward button leads on to a companion,
 * runDisappearComponentsAnimation fades the controls, and DisappearAnimatorListener then sends any
 * pending action and drops the back dialog. Whether the companion path or the accept path is taken
 * depends on hasCompanion together with FullScreenAd.loading.
 */
package com.naver.gfpsdk.internal.provider.fullscreen

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import com.naver.ads.NasLogger
import com.naver.ads.video.R as AdsR
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.ext.nda.R
import kotlin.math.ceil
import one.adconnection.sdk.internal.ActionOption
import one.adconnection.sdk.internal.AdOverlayViewFactory
import one.adconnection.sdk.internal.AdPolicy
import one.adconnection.sdk.internal.AdProgress
import one.adconnection.sdk.internal.AdUiElementView
import one.adconnection.sdk.internal.ComponentBackDialog
import one.adconnection.sdk.internal.DeviceInfoUtils
import one.adconnection.sdk.internal.VideoAdsRenderingOptions
import one.adconnection.sdk.internal.remeasure

/**
 * The reward video's overlay. Its buttons reach the video ads manager as the ActionOption events
 * the SDK's controller handles: mute None, unmute Skip, close Accept (close requested), the call
 * to action Cancel (click-through), and going on to the end card Close (skip to the companion).
 */
internal class RewardVideoAdViewGroup(context: Context) : AdUiElementView(context) {

    private val muteButton: ImageButton
    private val closeButton: RewardVideoCloseButton
    private val timeBar: RewardVideoTimeBar
    private val ctaButton: FrameLayout
    val privacyIcon: GfpAdChoicesView
    private val dimmedLayer: ImageView
    /**
     * One interpolator instance is shared by the fade-out and the dimming animators.
     */
    private val interpolator = AccelerateInterpolator(1.3f)
    /**
     * Used both as the fade length and as the lead time before the end of the video at which
     * onStateChanged starts the fade.
     */
    private val animationDuration = 500L
    /**
     * Width the CTA button is forced to in onMeasure, applied only on screens at least
     * ctaButtonSmallWidth pixels wide.
     */
    private val maxCtaButtonWidth: Int
    private val ctaButtonSmallWidth: Int

    /**
     * Reward grant time in milliseconds from the "reward_grant" extra; 0 means no reward marker.
     */
    private var rewardTime: Long = 0
    /**
     * While non-null, close and reward taps show this dialog instead of dispatching an event; the
     * end of the fade sets it back to null.
     */
    var dialog: ComponentBackDialog? = null
    /**
     * Stays non-null once a fade has been started, so onStateChanged starts its end-of-video fade
     * at most once.
     */
    private var disappearAnimatorSet: AnimatorSet? = null
    private var hasCompanion: Boolean = false

    private var showCloseButton = true

    init {
        maxCtaButtonWidth =
            context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_cta_button_max_width)
        ctaButtonSmallWidth =
            context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_cta_button_smallest_screen_width)

        LayoutInflater.from(context)
            .inflate(R.layout.gfp__ad__reward_video_overlay, this)

        muteButton = findViewById(R.id.gfp__ad__reward_video_mute_control_button)
        closeButton = findViewById(R.id.gfp__ad__reward_video_close_button)
        timeBar = findViewById(R.id.gfp__ad__reward_video_time_bar)
        ctaButton = findViewById(R.id.gfp__ad__reward_video_cta_button)
        privacyIcon = findViewById(R.id.gfp__ad__reward_video_privacy_icon)
        dimmedLayer = findViewById(R.id.gfp__ad__reward_video_dimmed_layer)
        isFocusable = true
    }

    /**
     * A selected button means muted, so a selected button gets the unmute description, and an
     * unselected one gets the mute description.
     */
    fun updateMuteDescription() {
        muteButton.contentDescription = when (muteButton.isSelected) {
            true -> context.resources.getString(AdsR.string.naver__ads__player_unmute_description)
            false -> context.resources.getString(AdsR.string.naver__ads__player_mute_description)
        }
    }

    override fun bindAd(
        resolvedAd: ResolvedAd,
        request: VideoAdsRequest,
        adsRenderingOptions: VideoAdsRenderingOptions
    ) {
        muteButton.isSelected = request.adWillPlayMuted
        muteButton.setOnClickListener {
            // The state is flipped before dispatching so the event reflects the new mute state.
            it.isSelected = !it.isSelected
            notifyEvent(if (it.isSelected) ActionOption.NoneOption.INSTANCE else ActionOption.SkipOption.INSTANCE)
            updateMuteDescription()
        }
        updateMuteDescription()
        hasCompanion = hasCompanionCreative(resolvedAd)

        // show() returns Unit, so the elvis branch runs only when no dialog exists.
        closeButton.setCloseClickListener {
            dialog?.show() ?: notifyEvent(ActionOption.AcceptOption.INSTANCE)
        }

        // Without a dialog, the Close event waits until the fade ends when a companion will be
        // shown; otherwise Accept is sent at once.
        closeButton.setRewardClickListener {
            dialog?.show() ?: run {
                if (shouldShowCompanion()) {
                    runDisappearComponentsAnimation(ActionOption.CloseOption.INSTANCE)
                } else {
                    notifyEvent(ActionOption.AcceptOption.INSTANCE)
                }
            }
        }

        ctaButton.setOnClickListener {
            notifyEvent(ActionOption.CancelOption.INSTANCE)
        }

        // Missing keys fall back to 0, true and false; a null extras bundle gives the same
        // defaults.
        rewardTime = request.extra?.getLong("reward_grant") ?: 0
        showCloseButton = request.extra?.getBoolean("show_close_button", true) ?: true
        val preventLeave = request.extra?.getBoolean("prevent_leave") ?: false
        val duration = getLinearDuration(resolvedAd) ?: 0L
        // Count down to the reward time when it falls inside the ad, otherwise to the end of the ad
        val countdownTime = if (rewardTime in 1 until duration) rewardTime else duration

        closeButton.updateCloseLayout(showCloseButton, ceil(countdownTime / 1000.0).toLong())

        // The time bar gets a reward marker only when a reward time was supplied.
        if (rewardTime > 0) {
            timeBar.setAdPosition(rewardTime)
        }

        bindPrivacyIcon(request.extra, adsRenderingOptions.clickHandler)

        // The dialog needs a live activity from FullScreenAd.activityRef; if none is available,
        // only a log line is written and close taps dispatch directly. Cancelling the dialog
        // dismisses it and sends Accept.
        if (preventLeave) {
            val activity = FullScreenAd.activityRef?.get()
            activity?.let {
                dialog = ComponentBackDialog(it).apply {
                    setOnCancelListener {
                        dismiss()
                        notifyEvent(ActionOption.AcceptOption.INSTANCE)
                    }
                }
            } ?: NasLogger.info("RewardVideoAdViewGroup", "Could not create dialog due to empty activity")
        }
    }

    /**
     * Sends an overlay event to the video ads manager that drives this view.
     */
    private fun notifyEvent(event: ActionOption) {
        uiElementViewManager.dispatchEvent(event)
    }

    override fun onStateChanged(
        videoAdState: VideoAdState,
        progress: AdProgress,
        isMuted: Boolean
    ) {
        // Nothing updates until a positive duration is known; with a duration of 0, the check
        // below would otherwise start the fade at once.
        if (progress.durationMillis <= 0) return

        muteButton.isSelected = isMuted
        updateMuteDescription()

        closeButton.updateCountdown(
            progress.currentTimeMillis,
            progress.durationMillis,
            rewardTime,
            shouldShowCompanion()
        )

        // Example: with a duration of 30000, the fade starts once the current time reaches 29500,
        // so it ends close to the end of the video.
        if (disappearAnimatorSet == null && progress.currentTimeMillis + animationDuration >= progress.durationMillis) {
            runDisappearComponentsAnimation()
        }
    }

    /**
     * A missing or blank "privacy_from_wf" value hides the icon; otherwise a tap hands the URL to
     * the click handler.
     */
    fun bindPrivacyIcon(extra: Bundle?, clickHandler: AdPolicy) {
        extra?.getString("privacy_from_wf")?.takeIf { it.isNotBlank() }?.let { privacyUrl ->
            privacyIcon.setOnClickListener {
                clickHandler.handleClick(context, privacyUrl)
            }
            privacyIcon.visibility = View.VISIBLE
        } ?: run { privacyIcon.visibility = View.GONE }
    }

    /**
     * Takes the duration of the first linear creative; null when there is none, which bindAd
     * treats as 0.
     */
    fun getLinearDuration(resolvedAd: ResolvedAd): Long? {
        return resolvedAd.creatives.filterIsInstance<ResolvedLinear>()
            .map { it.duration }
            .firstOrNull()
    }

    /**
     * closeAction is sent only after the fade completes, through DisappearAnimatorListener; null
     * means a fade with no event.
     */
    fun runDisappearComponentsAnimation(closeAction: ActionOption? = null) {
        // Only a set still running blocks this call; a finished set does not stop a later one.
        if (disappearAnimatorSet?.isStarted == true) {
            return
        }

        val setAlpha = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val value = animatedValue as Float
                muteButton.alpha = value
                timeBar.alpha = value
                ctaButton.alpha = value
                privacyIcon.alpha = value
            }
            duration = animationDuration
            interpolator = this@RewardVideoAdViewGroup.interpolator
            addListener(DisappearAnimatorListener(closeAction, this@RewardVideoAdViewGroup))
        }

        // The dim layer is added only when no companion will follow, so the end card is not
        // darkened.
        val animatorList = mutableListOf<Animator>(setAlpha).apply {
            if (!shouldShowCompanion()) {
                add(
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener {
                            val value = animatedValue as Float
                            // Maps the 0 to 1 progress onto 0 to 0.5 alpha.
                            dimmedLayer.alpha = value / 2
                        }
                        duration = 300L
                        interpolator = this@RewardVideoAdViewGroup.interpolator
                        addListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationEnd(animation: Animator) {
                                    // Pins the exact final alpha regardless of the last animated
                                    // frame.
                                    dimmedLayer.alpha = 0.5f
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }

                                override fun onAnimationStart(animation: Animator) {
                                }
                            }
                        )
                    }
                )
            }
        }

        // Storing the set before starting it lets onStateChanged and the guard above see that a
        // fade exists.
        disappearAnimatorSet = AnimatorSet().apply {
            playTogether(animatorList.toList())
            start()
        }
    }

    /**
     * The companion path is taken only if the ad has a companion creative and FullScreenAd is not
     * currently loading.
     */
    fun shouldShowCompanion(): Boolean = hasCompanion && !FullScreenAd.loading.get()

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Announces the reward description followed by the close button's current text, such as
        // its countdown.
        info?.contentDescription = resources.getString(R.string.gfp__ad__reward_video_reward_ad_desc) + " " + closeButton.getCurrentText()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        NasLogger.verbose("View", "onConfigurationChanged $newConfig")
        // Margins are reread from resources, whose dimensions may differ per configuration. A
        // failed layout-params cast aborts the rest, and requestLayout then runs only on success.
        kotlin.runCatching {
            (ctaButton.layoutParams as MarginLayoutParams).apply {
                setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_cta_button_left_margin),
                    topMargin,
                    rightMargin,
                    bottomMargin
                )
            }

            (muteButton.layoutParams as MarginLayoutParams).apply {
                setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_button_common_horizontal_margin),
                    topMargin,
                    rightMargin,
                    bottomMargin
                )
            }

            (closeButton.layoutParams as MarginLayoutParams).apply {
                setMargins(
                    leftMargin,
                    topMargin,
                    context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_button_common_horizontal_margin),
                    bottomMargin
                )
            }
        }.onSuccess {
            requestLayout()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Once a playback state has been reported, touches are never intercepted and go straight
        // to the child controls.
        if (lastState != VideoAdState.STATE_NONE) {
            return false
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // On screens at least as wide as the threshold, the CTA button is remeasured to the
        // maximum width and keeps its measured height.
        DeviceInfoUtils.getScreenWidth(context)?.let {
            if (it.toInt() >= ctaButtonSmallWidth) {
                ctaButton.remeasure(maxCtaButtonWidth, ctaButton.measuredHeight)
            }
        }
    }

    fun hasCompanionCreative(resolvedAd: ResolvedAd): Boolean {
        return resolvedAd.creatives.filterIsInstance<ResolvedCompanion>().isNotEmpty()
    }

    /**
     * Creates this overlay for the video ad renderer through the AdOverlayViewFactory interface.
     */
    class RewardVideoAdViewGroupFactory : AdOverlayViewFactory {
        override fun create(context: Context): AdUiElementView {
            return RewardVideoAdViewGroup(context)
        }
    }

    /**
     * Completes the fade: sends the deferred action and leaves the faded controls fully
     * transparent.
     */
    private class DisappearAnimatorListener(
        private val action: ActionOption?,
        private val viewGroup: RewardVideoAdViewGroup
    ) : Animator.AnimatorListener {

        /**
         * The action is sent before the alphas are reset, so the companion transition starts as
         * soon as the fade is done.
         */
        override fun onAnimationEnd(animation: Animator) {
            action?.let {
                viewGroup.notifyEvent(it)
            }

            viewGroup.muteButton.alpha = 0f
            viewGroup.timeBar.alpha = 0f
            viewGroup.ctaButton.alpha = 0f
            viewGroup.privacyIcon.alpha = 0f
            // The close button stays visible unless the companion path is taken.
            if (viewGroup.shouldShowCompanion()) {
                viewGroup.closeButton.alpha = 0f
            }
            // Clearing the dialog means later close or reward taps dispatch their events directly.
            viewGroup.dialog = null
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }
}
