package com.naver.ads.internal.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.naver.ads.NasLogger
import com.naver.ads.internal.video.TrackedAd.AdLoadItem
import com.naver.ads.internal.video.TrackedAd.TrackedAdItem
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.VideoAdPlayError
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.CompanionAdSlot
import com.naver.ads.video.player.UiElementViewGroup
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.SelectedAd
import one.adconnection.sdk.internal.AdMediaInfo
import one.adconnection.sdk.internal.AdPlayer
import one.adconnection.sdk.internal.AdProgress
import one.adconnection.sdk.internal.VideoAdsRenderingOptions
import one.adconnection.sdk.internal.AdPolicy
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.ActionOption
import one.adconnection.sdk.internal.AdUiElementView
import one.adconnection.sdk.internal.CompanionAdViewGroup
import one.adconnection.sdk.internal.CompanionState
import one.adconnection.sdk.internal.Listener
import one.adconnection.sdk.internal.NonLinearAdState
import one.adconnection.sdk.internal.ResolvedIconHolder
import one.adconnection.sdk.internal.RepeatingTimer
import one.adconnection.sdk.internal.TimeoutScheduler
import one.adconnection.sdk.internal.VideoAdEvent
import one.adconnection.sdk.internal.VideoAdDisplayContainer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Video NAS sdk's core business logic.
 * Delegate video ad controlling from external native video player.
 */
internal class VideoAdController(
    private val context: Context,
    private val adsScheduler: AdsScheduler,
    private val adsRequest: VideoAdsRequest,
    adDisplayContainer: VideoAdDisplayContainer
) : AdPlayer.Callback, AdsScheduler.AdsSchedulerListener {
    /** The View of VAST creative for video player and controls. */
    private var adView: AdUiElementView? = null

    /** The overlay the current ad is bound to, for the ads manager's clients. */
    internal val currentAdView: AdUiElementView?
        get() = adView

    /** The broker of companion ad slot and third party companion resources. */
    private var companionRenderer: CompanionAdViewGroup? = null

    /** The ad video playback container and video player. */
    private val adContainer: ViewGroup = adDisplayContainer.adContainer
    private val adPlayer: AdPlayer = adDisplayContainer.adPlayer
    private val companionSlot: CompanionAdSlot? = adDisplayContainer.companionAdSlot
    private val contentProgressProvided: Boolean = adsRequest.inStreamAd

    /** Utilities for tracking progress. */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())
    private val mediaLoadTimer: TimeoutScheduler = TimeoutScheduler(mainHandler)
    private val progressTimer: RepeatingTimer = RepeatingTimer(
        mainHandler,
        0L,
        PROGRESS_INTERVAL_MS,
        this::updateAdProgress
    )

    /** The listener for ad events. */
    private var adEventListener: AdEventListener? = null

    /** The ad rendering options for ad playback. */
    private var renderingOptions: VideoAdsRenderingOptions = VideoAdsRenderingOptions()

    /** A currently playing ad. */
    private var currentAd: TrackedAdItem<*>? = null

    /** The list of fetched and loaded ads. */
    private val pendingAds = mutableListOf<TrackedAdItem<*>>()

    /** The ad playback state for initial loading ad request. */
    private val adRequested: AtomicBoolean = AtomicBoolean(false)

    /** The ad playback state for linear ad. */
    private var adState: VideoAdState = VideoAdState.STATE_NONE
    private val skippableStateShown: AtomicBoolean = AtomicBoolean(false)
    private val contentComplete: AtomicBoolean = AtomicBoolean(false)
    private val loadedPending: AtomicBoolean = AtomicBoolean(false)

    /**
     * Starts the media load timeout and notifies buffering of current playing linear ad.
     */
    override fun onBuffering(adMediaInfo: AdMediaInfo) {
        setAdState(VideoAdState.STATE_NONE)
        // A timeout of zero or less turns the media load watchdog off.
        if (mediaLoadTimeout > 0) {
            mediaLoadTimer.schedule(mediaLoadTimeout) { onMediaLoadTimeout() }
        }

        dispatchAdEvent(currentAd, VideoAdEventType.AD_BUFFERING)
    }

    /**
     * Notify event on completion of current playing linear ad
     */
    override fun onEnded(adMediaInfo: AdMediaInfo) {
        progressTimer.stop()

        // With auto-advance, the ad is stopped and moves on through its companion to the next ad.
        // Without it, the ad stays in the ended state until the client acts. cleanupCurrentAd does
        // not clear currentAd, so COMPLETED is still sent for the ad that just finished.
        if (renderingOptions.isAutoPrepareNextAd) {
            cleanupCurrentAd()
            dispatchAdEvent(currentAd, VideoAdEventType.COMPLETED)
            showCompanionAd()
        } else {
            setAdState(VideoAdState.STATE_ENDED)
            dispatchAdEvent(currentAd, VideoAdEventType.COMPLETED)
        }
    }

    /**
     * Notify event and report error of current playing ad.
     */
    override fun onError(adMediaInfo: AdMediaInfo, error: VideoAdPlayError) {
        // The local copy makes the same ad get tracked and supply the creative even if
        // handleAdError changes the field.
        val currentAd = currentAd
        mediaLoadTimer.cancel()
        progressTimer.stop()
        handleAdError(currentAd, error, currentAd?.creative)
    }

    override fun onMuteChanged(adMediaInfo: AdMediaInfo, muted: Boolean) {
        dispatchAdEvent(currentAd, if (muted) VideoAdEventType.MUTED else VideoAdEventType.UNMUTED)
    }

    /**
     * Notify event of current playing linear ad
     */
    override fun onPause(adMediaInfo: AdMediaInfo) {
        setAdState(VideoAdState.STATE_PAUSED)

        progressTimer.stop()
        dispatchAdEvent(currentAd, VideoAdEventType.PAUSED)
    }

    override fun onPlay(adMediaInfo: AdMediaInfo) {
        setAdState(VideoAdState.STATE_PLAYING)
        progressTimer.start()
    }

    /**
     * Loading is done, so the load timeout is cancelled. The state becomes paused, not playing,
     * because playback only starts on onPlay.
     */
    override fun onPrepared(adMediaInfo: AdMediaInfo) {
        mediaLoadTimer.cancel()

        // Restore ad playing state of linear ad.
        setAdState(
            if (adPlayer.isEnded()) {
                VideoAdState.STATE_ENDED
            } else {
                VideoAdState.STATE_PAUSED
            },
        )

        dispatchAdEvent(currentAd, VideoAdEventType.MEDIA_LOADED)
    }

    /**
     * Notify resume event of current playing linear ad.
     */
    override fun onResume(adMediaInfo: AdMediaInfo) {
        setAdState(VideoAdState.STATE_PLAYING)

        progressTimer.start()
        dispatchAdEvent(currentAd, VideoAdEventType.RESUMED)
    }

    /**
     * Move to the next ad in the pending ads list if exist.
     * Otherwise, next stage of ad pipeline will be notified to adsScheduler.
     */
    private fun playNextAd() {
        // The tracker takes no null listener, so a no-op one detaches the ad.
        currentAd?.attachListener { }
        currentAd = null
        skippableStateShown.set(false)

        // When no queued ad is in range, the scheduler is asked to fetch the next ads.
        pollNextAd()?.let { nextAd ->
            playAd(nextAd)
        } ?: adsScheduler.requestNextAds()
    }

    /**
     * Resume media of currently playing linear ad.
     * In case of NonLinear ad, do nothing.
     */
    internal fun resumeAd() {
        val linearAd = currentAd as? LinearAd
        if (linearAd != null && !adPlayer.isEnded()) {
            adPlayer.playAd(linearAd.adMediaInfo())
        }

        // resume next pending ad if requested
        if (linearAd == null && loadedPending.compareAndSet(true, false)) {
            findNextAd()?.let { pendingAd ->
                dispatchAdEvent(pendingAd, VideoAdEventType.LOADED)
            }
        }
    }

    /**
     * Rewind the media of currently playing linear ad.
     * In case of NonLinear ad, do nothing.
     */
    private fun rewindAd() {
        val linearAd = currentAd as? LinearAd
        if (linearAd != null) {
            adPlayer.seekTo(linearAd.adMediaInfo(), 0L)
            adPlayer.playAd(linearAd.adMediaInfo())
        }
    }

    /**
     * Complete and render companion ad if exist.
     */
    private fun showCompanionAd() {
        // With no companion to finish, this goes straight to the next ad.
        if (companionRenderer == null) {
            playNextAd()
            return
        }

        // The renderer is destroyed before moving on. A companion failure is reported but does not
        // stop the next ad from playing.
        companionRenderer?.handleCompanionUnavailable(object : ActionCallback<CompanionState.CompanionError?> {
            override fun invoke(error: CompanionState.CompanionError?) {
                companionRenderer?.release()
                companionRenderer = null

                if (error != null) {
                    handleAdError(currentAd, VideoAdPlayError(error.errorCode, "Failed to load companion ad."), error.companion)
                }

                playNextAd()
            }
        })
    }

    /**
     * Skip the current ad and move on to its companion ad or the next ad.
     */
    internal fun skipAd() {
        cleanupCurrentAd()

        // notify linear ad skipped with skippableStateShown is true.
        if (skippableStateShown.compareAndSet(true, false)) {
            currentAd?.let {
                dispatchAdEvent(it, VideoAdEventType.SKIPPED)
            }
        }

        showCompanionAd()
    }

    /**
     * Pause media of currently playing linear ad.
     * In case of NonLinear ad, do nothing.
     */
    internal fun pauseAd() {
        val linearAd = currentAd as? LinearAd
        if (linearAd != null) {
            adPlayer.pauseAd(linearAd.adMediaInfo())
        }

        // NonLinear ad: dispatch the held loaded event, otherwise hold further loaded events
        if (linearAd == null) {
            if (loadedPending.compareAndSet(true, false)) {
                findNextAd()?.let { pendingAd ->
                    dispatchAdEvent(pendingAd, VideoAdEventType.LOADED)
                }
            } else {
                loadedPending.set(true)
            }
        }

        mediaLoadTimer.cancel()
        progressTimer.stop()
    }

    /**
     * Start managing ad playback for entire video ads lifecycles.
     * Prepares initial video ad playback once load requested.
     */
    fun startPlayback() {
        // Only the first call after initialize or reset starts playback; later calls are ignored.
        if (!adRequested.compareAndSet(false, true)) {
            return
        }

        if (currentAd != null) {
            NasLogger.verbose(LOG_TAG, "There is already an ad in play.")
            return
        }

        pollNextAd()?.let { ad ->
            playAd(ad)
        }
    }

    /**
     * Initializes ad playback infrastructure such as video player and video player controls (ad view).
     * Connect all the listeners for each video ad module.
     */
    fun initialize(
        renderingOptions: VideoAdsRenderingOptions,
        adEventListener: AdEventListener,
    ) {
        this.renderingOptions = renderingOptions
        this.adEventListener = adEventListener

        val adView = renderingOptions.adOverlayViewFactory.create(context)
        adContainer.addView(adView)
        this.adView = adView

        adsScheduler.setLoadListener(this)
        adsScheduler.setRenderingOptions(renderingOptions)
    }

    /**
     * Reset all the ad playback resources including video player and video player controllers (ad view).
     * Disconnects all the listeners for each video ad module.
     */
    fun reset() {
        // The scheduler listener is detached first, so no new load callbacks arrive while the
        // state is torn down.
        adsScheduler.setLoadListener(null)
        cleanupCurrentAd()

        adPlayer.release()

        // The listener is removed after release, so callbacks raised during release are still
        // handled.
        adPlayer.removeCallback(this)
        adRequested.set(false)
        setAdState(VideoAdState.STATE_NONE)

        adContainer.removeView(adView)
        adView = null

        companionRenderer?.release()
        companionRenderer = null

        // The tracker takes no null listener, so a no-op one detaches the ad.
        currentAd?.attachListener { }
        currentAd = null

        pendingAds.clear()
        adEventListener = null
        renderingOptions = VideoAdsRenderingOptions()

        mediaLoadTimer.cancel()
        progressTimer.stop()
        skippableStateShown.set(false)
        contentComplete.set(false)
        loadedPending.set(false)
    }

    /**
     * Notify content is complete.
     */
    fun onContentComplete() {
        contentComplete.set(true)
        playNextAd()
    }

    /**
     * This function will be called when a new ad is loaded.
     */
    override fun onLoadSuccess(adWithTracker: TrackedAdItem<*>) {
        pendingAds.add(adWithTracker)
        // LOADED is held while a non-linear pause is active. The ad is still queued so it can play
        // later.
        if (!loadedPending.get()) {
            dispatchAdEvent(adWithTracker, VideoAdEventType.LOADED)
            updateAdProgress()
        }
    }

    /**
     * This function will be called when all ads are completed.
     */
    override fun onLoadCancelled() {
        if (currentAd == null) {
            // Content resume is only requested for in-stream requests, when content isn't complete
            // and an ad state has been set. A playing ad suppresses both events.
            if (contentProgressProvided && !contentComplete.get() && adState != VideoAdState.STATE_NONE) {
                dispatchEvent(null, VideoAdEventType.CONTENT_RESUME_REQUESTED)
            }
            dispatchEvent(null, VideoAdEventType.ALL_ADS_COMPLETED)
        }
    }

    /**
     * This function will be called when the content may be resumed.
     */
    override fun onLoadStart() {
        if (currentAd == null) {
            if (contentProgressProvided && adState != VideoAdState.STATE_NONE) {
                dispatchEvent(null, VideoAdEventType.CONTENT_RESUME_REQUESTED)
            }
        }
    }

    override fun onLoadFailed(loader: AdLoadItem?, error: VideoAdLoadError) {
        // While an ad is playing, a later load failure is only tracked and logged, and the next
        // ads are requested. With nothing playing, it goes through normal error handling.
        if (currentAd != null) {
            val placement = loader?.creative
            loader?.trackError(placement, mapOf("ERRORCODE" to error.errorCode.code.toString()))
            dispatchEvent(loader, VideoAdEventType.LOG, buildErrorParams(error))
            adsScheduler.requestNextAds()
        } else {
            handleAdError(loader, error)
        }
    }

    /**
     * Track progress of currently playing ads and dispatches ad progress event.
     * Monitors and dispatches event for skip state of linear ad..
     */
    private fun updateAdProgress() {
        var progress = AdProgress.INITIAL

        // With no current ad, each progress tick tries to start the next playable ad. This is how
        // offset-based ads begin once their time range is reached.
        if (currentAd == null) {
            val ad = pollNextAd()
            if (ad != null) {
                playAd(ad)
            } else {
                // playAd sets currentAd itself; this assignment keeps it null when nothing
                // was polled.
                currentAd = ad
            }
        }

        currentAd?.let { ad ->
            // tracking ad progress
            if (ad is LinearAd) {
                progress = adProgress
                // SKIPPABLE_STATE_CHANGED fires once per ad, the first tick after the skip offset.
                // A skip offset of zero or less never makes the ad skippable, and the flag is
                // cleared in playNextAd.
                if (ad.skipOffset > 0 && progress.currentTimeMillis > ad.skipOffset && !skippableStateShown.get()) {
                    skippableStateShown.set(true)
                    dispatchAdEvent(ad, VideoAdEventType.SKIPPABLE_STATE_CHANGED)
                }

                dispatchAdEvent(ad, VideoAdEventType.AD_PROGRESS)
            } else if (ad is NonLinearAd) {
                progress = contentProgress
            }
            ad.updateProgress(ad.creative, progress, emptyMap())
        }

        // update vide player ui controllers state with video player progress
        adView?.notifyAdState(adState, progress, adPlayer.isMuted())
        companionRenderer?.notifyAdState(adState, progress, adPlayer.isMuted())
    }

    fun isCompanionRendererReady(): Boolean {
        return companionRenderer?.isContentReady() ?: false
    }

    fun onMediaLoadTimeout() {
        cleanupCurrentAd()
        // cleanupCurrentAd leaves currentAd set, so a linear ad can still be found and reported
        // here. A non-linear ad produces no timeout error.
        val currentAd = currentAd as? LinearAd
        if (currentAd != null) {
            val error = VideoAdLoadError(
                VideoAdErrorCode.VAST_MEDIA_LOAD_TIMEOUT,
                "Media file loading reached a timeout of $mediaLoadTimeout ms.",
            )
            handleAdError(currentAd, error, this.currentAd?.creative)
        }
    }

    internal val adProgress: AdProgress
        get() = adPlayer.adProgress.let { AdProgress(it.currentTimeMillis, it.durationMillis) }

    // The content progress provider is looked up, but the progress always stays not ready.
    private val contentProgress: AdProgress
        get() {
            adsRequest.contentProgressProvider
            return AdProgress.INITIAL
        }

    private val clickHandler: AdPolicy
        get() = renderingOptions.clickHandler

    private val mediaLoadTimeout: Long
        get() = renderingOptions.loadVideoTimeout

    /**
     * Same matching as pollNextAd, but leaves the ad queued. It is used to re-send LOADED for an
     * ad that was held back.
     */
    internal fun findNextAd(): TrackedAdItem<*>? {
        for (ad in pendingAds) {
            if (isAdInTimeRange(ad)) {
                return ad
            }
        }

        return null
    }

    /**
     * Removes and returns the first pending ad whose time range matches. Ads that don't match stay
     * queued in their original order, and null means nothing is playable yet.
     */
    internal fun pollNextAd(): TrackedAdItem<*>? {
        val iterator = pendingAds.iterator()
        while (iterator.hasNext()) {
            val ad = iterator.next()
            if (isAdInTimeRange(ad)) {// playable case
                iterator.remove()
                return ad
            }
        }

        return null
    }

    /**
     * Checks if the given ad is within its time range.
     */
    internal fun isAdInTimeRange(ad: TrackedAdItem<*>): Boolean {
        val contentPosition: Long = contentProgress.currentTimeMillis
        val requestedOffset: Long = ad.adPodInfo.timeOffsetMillis
        // An offset of zero is playable right away, whatever the content position.
        if (requestedOffset == 0L) {
            return true
        }

        // A negative offset is held until content is complete, so such ads only play after
        // onContentComplete.
        if (requestedOffset <= 0) {
            return contentComplete.get()
        }

        // An ad plays when content position falls within ten seconds after its offset; an offset
        // of 30000 ms matches positions 30000 through 40000 ms. This depends on contentProgress,
        // which always reports not ready here.
        return contentPosition in requestedOffset..(requestedOffset + 10 * 1000)
    }

    internal fun playAd(ad: TrackedAdItem<*>) {
        currentAd = ad
        initializeResolvedAdViewIfPossible(ad)
        initializeCompanionAdViewIfPossible(ad)
        ad.attachListener { adEventType ->
            dispatchAdEvent(ad, adEventType)
        }

        when (ad) {
            is LinearAd -> {
                // Content pause is only requested when the request says content progress is
                // provided, meaning in-stream.
                if (contentProgressProvided) {
                    dispatchAdEvent(ad, VideoAdEventType.CONTENT_PAUSE_REQUESTED)
                }
                // The controller listens to the player only while a linear ad is active;
                // cleanupCurrentAd removes it again.
                adPlayer.addCallback(this)
                adPlayer.loadAd(ad.adMediaInfo(), ad.adPodInfo)
            }

            is NonLinearAd -> {
                // A non-linear ad needs in-stream content progress. Without it the ad is reported
                // as failed, which can move on to the next ad.
                if (!contentProgressProvided) {
                    handleAdError(
                        ad,
                        VideoAdPlayError(
                            VideoAdErrorCode.NON_LINEAR_AD_RENDERING_FAILED,
                            "Unable to display NonLinearAd because content progress provider is null.",
                        ),
                        ad.creative,
                    )
                }
            }
        }
    }

    /** The media file of a linear ad as the player loads it, capped at the options' bitrate. */
    private fun LinearAd.adMediaInfo(): AdMediaInfo =
        AdMediaInfo(mediaFile.uri, renderingOptions.maxBitrateKbps)

    private fun setAdState(adState: VideoAdState) {
        // Progress and the UI refresh only on a real state change, so repeated calls with the same
        // state don't send extra updates.
        if (this.adState != adState) {
            this.adState = adState
            updateAdProgress()
        }
    }

    internal fun dispatchAdEvent(
        ad: TrackedAdItem<*>?,
        type: VideoAdEventType,
        params: Map<String, String> = emptyMap(),
    ) {
        // Tracking beacons fire only for these event types and only with a known ad. The event
        // itself is always forwarded.
        if (ad != null) {
            when (type) {
                VideoAdEventType.STARTED -> {
                    ad.trackImpression(ad.creative)
                }

                VideoAdEventType.COMPLETED -> {
                    ad.trackComplete(ad.creative)
                }

                VideoAdEventType.AD_CLICKED -> {
                    ad.trackClick(ad.creative)
                }

                VideoAdEventType.MEDIA_LOADED -> {
                    ad.trackLoaded(ad.creative)
                }

                else -> {
                    // do nothing.
                }
            }
        }

        dispatchEvent(ad, type, params)
    }

    internal fun initializeCompanionAdViewIfPossible(ad: TrackedAdItem<*>) {
        val companions = ad.creatives.filterIsInstance<ResolvedCompanion>()
        if (companions.isEmpty()) {
            return
        }

        // With no companion slot, companions are ignored. A factory failure is reported but the
        // main ad still plays.
        val slot = companionSlot ?: return
        try {
            companionRenderer = renderingOptions.companionAdViewFactory.createCompanionView(context, slot, companions)
            companionRenderer?.eventListener = UiElementViewGroup.EventListener { event ->
                handleAdEvent(ad, event)
            }
        } catch (error: VideoAdError) {
            handleAdError(ad, error)
        }
    }

    internal fun dispatchEvent(ad: SelectedAd?, type: VideoAdEventType, params: Map<String, String> = emptyMap()) {
        val event = VideoAdEvent(ad, type, params)
        adEventListener?.onEvent(event)
    }

    internal fun notifyAdError(error: VideoAdError) {
        adEventListener?.onAdError(error)
    }

    internal fun cleanupCurrentAd() {
        setAdState(VideoAdState.STATE_NONE)
        // A companion renderer that is ready survives cleanup so it can still be shown after the
        // linear ad ends.
        if (isCompanionRendererReady().not()) {
            companionRenderer?.release()
            companionRenderer = null
        }
        mediaLoadTimer.cancel()
        (currentAd as? LinearAd)?.let {
            adPlayer.stopAd(it.adMediaInfo())
            adPlayer.removeCallback(this)
        }
    }

    // region: Handling resolved ad events
    private fun initializeResolvedAdViewIfPossible(ad: TrackedAdItem<*>) {
        adView?.apply {
            eventListener = UiElementViewGroup.EventListener { eventProvider ->
                handleAdEvent(ad, eventProvider)
            }

            bindAd(ad, adsRequest, renderingOptions)
        }
    }

    internal fun handleAdEvent(ad: TrackedAdItem<*>, eventProvider: Listener) {
        when (eventProvider) {
            is ActionOption -> handleUiEvent(ad, eventProvider)
            is NonLinearAdState -> handleNonLinearEvent(ad, eventProvider)
            is CompanionState -> handleCompanionSlotEvent(ad, eventProvider)
            is ResolvedIconHolder -> handleIconEvent(ad, eventProvider)
        }
    }

    /**
     * The overlay (AdPlaybackControlView) reports its buttons as ActionOption singletons: Resume
     * is Confirm, Pause Dismiss, Mute None, Unmute Skip, Close Accept and the call to action
     * Cancel, as its click handlers send them. No view in the SDK sends the other four; they are
     * joined to skip (Close), expand (Report), collapse (Block) and rewind (Retry) by name only.
     */
    internal fun handleUiEvent(ad: TrackedAdItem<*>, event: ActionOption) {
        when (event) {
            is ActionOption.NoneOption -> {
                ad.trackMute(ad.creative)
                adPlayer.mute(true)
            }

            is ActionOption.SkipOption -> {
                ad.trackUnmute(ad.creative)
                adPlayer.mute(false)
            }

            is ActionOption.DismissOption -> {
                ad.trackPause(ad.creative)
                dispatchAdEvent(ad, VideoAdEventType.PAUSE_CLICKED)
                pauseAd()
            }

            is ActionOption.ConfirmOption -> {
                ad.trackResume(ad.creative)
                dispatchAdEvent(ad, VideoAdEventType.RESUME_CLICKED)
                resumeAd()
            }

            is ActionOption.CloseOption -> {
                // A skip is still carried out before the ad is skippable, but it is only tracked
                // after the skippable state was shown.
                if (skippableStateShown.get()) {
                    ad.trackSkip(ad.creative)
                }
                skipAd()
            }

            is ActionOption.ReportOption -> ad.trackPlayerExpand(ad.creative)
            is ActionOption.BlockOption -> ad.trackPlayerCollapse(ad.creative)
            is ActionOption.CancelOption -> {
                val clickThrough = ad.creative.clickThroughUrlTemplate
                // AD_CLICKED is sent only when there is a click-through and the handler accepted
                // it.
                if (clickThrough != null && clickHandler.handleClick(context, clickThrough)) {
                    dispatchAdEvent(ad, VideoAdEventType.AD_CLICKED)
                }
            }

            is ActionOption.AcceptOption -> {
                // The close request names currentAd, not the ad bound to the view.
                dispatchAdEvent(currentAd, VideoAdEventType.AD_CLOSE_REQUESTED)
            }

            is ActionOption.RetryOption -> {
                ad.trackRewind(ad.creative)
                dispatchAdEvent(ad, VideoAdEventType.REWIND_CLICKED)
                rewindAd()
            }
        }
    }

    private fun handleNonLinearEvent(ad: TrackedAdItem<*>, state: NonLinearAdState) {
        val nonLinear = state.resolvedNonLinear
        when (state) {
            is NonLinearAdState.Pending -> {
                val clickThrough = nonLinear.clickThroughUrlTemplate
                if (clickThrough != null && this.clickHandler.handleClick(this.context, clickThrough)) {
                    this.dispatchAdEvent(ad, VideoAdEventType.AD_CLICKED, emptyMap())
                }
            }

            is NonLinearAdState.Playing -> ad.trackImpression(nonLinear)
            is NonLinearAdState.Paused -> ad.trackAcceptInvitation(nonLinear)
            is NonLinearAdState.Skipped -> ad.trackAdExpand(nonLinear)
            is NonLinearAdState.Buffering -> ad.trackAdCollapse(nonLinear)
            is NonLinearAdState.Stopped -> ad.trackMinimize(nonLinear)
            is NonLinearAdState.Completed -> ad.trackClose(nonLinear)
            is NonLinearAdState.Failed -> handleAdError(ad, VideoAdPlayError(state.errorCode, "Failed to load Non linear ad."), nonLinear)
            is NonLinearAdState.Clicked -> {
                // do nothing
            }
        }
    }

    private fun handleIconEvent(ad: TrackedAdItem<*>, event: ResolvedIconHolder) {
        val icon = event.resolvedIcon
        val storyRenderer = ad.playbackData
        // Icon states are declared in the order clicked, shown (Loaded, Pending).
        when (event) {
            is ResolvedIconHolder.Loaded -> {
                storyRenderer?.trackIconClick(icon, emptyMap())
                dispatchAdEvent(ad, VideoAdEventType.ICON_CLICKED)
            }
            is ResolvedIconHolder.Pending -> {
                storyRenderer?.trackIconImpression(icon, emptyMap())
            }
        }
    }

    private fun handleCompanionSlotEvent(ad: TrackedAdItem<*>, ev: CompanionState) {
        when (ev) {
            // companion loaded
            is CompanionState.CompanionResolved -> {
                companionRenderer?.renderCompanion(ev.companion, adsRequest, renderingOptions)
            }
            // companion clicked
            is CompanionState.CompanionCached -> {
                ad.trackClick(ev.companion)
                val slot = companionSlot as? ClickableCompanionSlot
                slot?.clickListeners()?.let {
                    for (item in it) {
                        item.onClick()
                    }
                }
            }
            // companion is playing
            is CompanionState.CompanionShown -> {
                ad.trackImpression(ev.companion)
            }
            // companion closed
            is CompanionState.CompanionClicked -> {
                // Closing only counts when the companion was ready. It then ends the ad and
                // advances.
                if (isCompanionRendererReady()) {
                    setAdState(VideoAdState.STATE_NONE)
                    companionRenderer?.release()
                    companionRenderer = null

                    ad.trackClose(ad.creative)
                    playNextAd()
                }
            }
            is CompanionState.CompanionError -> {
                // A companion error is only logged in handleAdError, so the main ad keeps playing.
                companionRenderer?.release()
                companionRenderer = null
                handleAdError(ad, VideoAdPlayError(ev.errorCode, "Failed to load companion ad."), ev.companion)
            }
        }
    }

    private fun handleAdError(ad: TrackedAd?, error: VideoAdError, resolvedCreative: ResolvedCreative? = null) {
        if (ad != null) {
            ad.trackError(resolvedCreative, mapOf("ERRORCODE" to error.errorCode.code.toString()))
        }

        val params = buildErrorParams(error)

        // Companion failures are only logged. Other errors try the next ad, or resume content if
        // some ad has played, and reach the client as an error only when nothing has played.
        when (error.errorCode) {
            VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED,
            VideoAdErrorCode.COMPANION_ASSET_MISMATCH,
            VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED,
            -> {
                dispatchEvent(currentAd, VideoAdEventType.LOG, params)
            }

            else -> {
                if (adsScheduler.hasRemainingAds()) {
                    dispatchEvent(currentAd, VideoAdEventType.LOG, params)
                    playNextAd()
                } else if (adsScheduler.hasPlayedAds()) {
                    dispatchEvent(currentAd, VideoAdEventType.LOG, params)
                    dispatchEvent(currentAd, VideoAdEventType.CONTENT_RESUME_REQUESTED)
                } else {
                    notifyAdError(error)
                }
            }
        }
    }

    private fun buildErrorParams(error: VideoAdError): Map<String, String> {
        // Load failures and play failures are told apart by their class.
        val errorType = if (error is VideoAdLoadError) "LOAD" else "PLAY"
        val errorCode = error.errorCode
        // A null message is replaced so the map never carries nulls.
        val errorMessage = error.message ?: "Unknown error."

        return mapOf(
            "type" to errorType,
            "errorCode" to errorCode.code.toString(),
            "errorMessage" to errorMessage,
        )
    }
    // endregion

    /**
     * The public client ad lifecycle event listener of video ad manager.
     */
    internal interface AdEventListener {
        fun onEvent(event: VideoAdEvent)
        fun onAdError(error: VideoAdError)
    }

    companion object {
        private val LOG_TAG = VideoAdController::class.java.simpleName
        /**
         * A default value in milliseconds; the active timeout comes from renderingOptions.
         */
        private const val MEDIA_LOAD_TIMEOUT_MS: Long = 10 * 1000
        /**
         * Progress and the skip state are checked every 100 ms while playing.
         */
        private const val PROGRESS_INTERVAL_MS: Long = 100L
    }
}
