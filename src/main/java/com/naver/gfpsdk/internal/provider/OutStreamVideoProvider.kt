/*
 * Renders a video ad into the media view given by the rendering options and drives its playback,
 * its auto-play limit and how it reacts when the app is left and restored. The constructor takes
 * the VAST request, the resolved VAST and the thumbnails from the resolved ad, checks that the
 * media type is video, and picks the first linear SelectedAd. bindRenderingOptions builds a fresh
 * OutStreamVideoAdView and starts its playback from saved state. It then creates a VideoAdPlayer
 * whose errors and events feed onAdError and onAdEvent. The saved state (adProgress, muted,
 * completed, autoPlay) is captured on pause, suspend or hide and read by the next render, so a
 * re-render continues where the last one stopped. The VideoController runs each control on the
 * main thread; mute and seek need only the playback, and the other controls need both the player
 * and the playback.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Looper
import com.naver.ads.deferred.DeferredExecutors
import com.naver.ads.NasLogger
import com.naver.ads.inspector.deviceevent.NetworkType
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.SelectedAd
import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.internal.AdComponent
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.NativeVideoOptions
import com.naver.gfpsdk.internal.NativeVideoOptions.LeftApplicationBehavior
import com.naver.gfpsdk.internal.NativeVideoOptions.ResolvedAutoPlayBehavior
import java.util.concurrent.atomic.AtomicBoolean
import one.adconnection.sdk.internal.ActionOption
import one.adconnection.sdk.internal.AdPlaybackControlView
import one.adconnection.sdk.internal.AdProgress
import one.adconnection.sdk.internal.AdRenderingOptions
import one.adconnection.sdk.internal.AdResourceProvider
import one.adconnection.sdk.internal.AdSdkFacade
import one.adconnection.sdk.internal.AudioFocusController2
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.NetworkUtils
import one.adconnection.sdk.internal.OutStreamVideoAdView
import one.adconnection.sdk.internal.ResolvedAd
import one.adconnection.sdk.internal.VideoAdEvent
import one.adconnection.sdk.internal.VideoAdPlayer
import one.adconnection.sdk.internal.VideoAdsRenderingOptions
import one.adconnection.sdk.internal.VideoController
import one.adconnection.sdk.internal.QoeEventTracker
import one.adconnection.sdk.internal.VideoProgressUpdate

/**
 * This provider plays out-stream video.
 */
@Suppress("LongParameterList", "TooManyFunctions")
internal class OutStreamVideoProvider(
    resolvedAd: ResolvedAd,
    private val videoOptions: NativeVideoOptions,
    private val autoPlayConfig: AutoPlayConfig
) : MediaRenderer(
    resolvedAd,
    videoOptions.getAutoPlayBehaviorProvider(),
    autoPlayConfig
) {

    // The VAST request and resolved VAST are kept by the resource side of the resolved ad.
    private val resources = resolvedAd as AdResourceProvider

    /**
     * Both resources are looked up under the same "main_video" key and passed through
     * Checks.checkNotNull.
     */
    private val adsRequest: VideoAdsRequest = Checks.checkNotNull(resources.getVideoAdsRequest("main_video"))
    private val resolvedAds = Checks.checkNotNull(resources.getVideoResource("main_video"))
    /**
     * The plain thumbnail is shown while the video buffers, and the blurred one is served as the
     * placeholder.
     */
    private val thumbnailImage = resolvedAd.getImageAsset("main_video_thumbnail_image")
    private val blurThumbnailImage = resolvedAd.getImageAsset("main_blur_video_thumbnail_image")

    // The player keeps this much of the played video buffered (startPlayback's third argument).
    private val bitrate = videoOptions.getBackBufferDurationMillis()
    /**
     * When the options supply no overlay factory, AdPlaybackControlView.Factory is used; the
     * factory reaches the player through the rendering options given to initialize.
     */
    private val adOptionsFactory = videoOptions.getAdOverlayViewFactory() ?: AdPlaybackControlView.Factory()

    /**
     * Set together in bindRenderingOptions and cleared together in releasePlayer;
     * invokeOnAdsManager runs its action only while both are non-null.
     */
    private var playback: OutStreamVideoAdPlayback? = null
    private var adsManager: VideoAdPlayer? = null
    /**
     * Becomes true after a user resume click or after the first pause at the auto-play limit; once
     * true, updateAutoPlayLimit applies no limit.
     */
    private var autoPlayAtomic = AtomicBoolean(false)
    /**
     * Set by suspendPlayback and consumed by the next pause or play through compareAndSet, which
     * then restores the suspended playback instead of pausing or resuming.
     */
    private val suspended = AtomicBoolean(false)

    private var adView: OutStreamVideoAdView? = null

    private var autoPlay: Boolean = adsRequest.getAdWillAutoPlay()
    /**
     * Snapshots read by the next bindRenderingOptions, so the new view starts at the same
     * position, mute state and ended state; COMPLETED resets the progress to INITIAL.
     */
    private var adProgress: AdProgress = AdProgress.INITIAL
    private var muted: Boolean = AdSdkFacade.getSettings().isMutedByDefault()
    private var completed: Boolean = false
    /**
     * Playback time in milliseconds after which auto play is stopped; Int.MAX_VALUE means no
     * limit.
     */
    private var autoPlayLimit: Int = Int.MAX_VALUE
    // Set while the SDK itself has paused playback (onResume under USE_PAUSE_RESUME), so a render
    // in between does not start the video.
    private val pausedBySdk = AtomicBoolean(false)

    /**
     * Each control is posted to the main thread, because the playback and the player are touched
     * only there.
     */
    private val videoController = object : VideoController() {

        override fun dispatchControllerEvent(event: ActionOption) {
            runOnUiThread {
                invokeOnAdsManager { adsManager, _ ->
                    adsManager.getCurrentAdControllerView()?.uiElementViewManager?.dispatchEvent(event)
                }
            }
        }

        override fun mute(muted: Boolean) {
            runOnUiThread {
                playback?.setMuted(muted)
            }
        }

        override fun pause() {
            runOnUiThread {
                invokeOnAdsManager { adsManager, adPlayback ->
                    if (suspended.compareAndSet(true, false)) {
                        adPlayback.resumePlayback(adsManager, false)
                    } else {
                        completed = adPlayback.isEnded()
                        adsManager.pause()
                    }
                }
            }
        }

        override fun play() {
            runOnUiThread {
                invokeOnAdsManager { adsManager, adPlayback ->
                    if (suspended.compareAndSet(true, false)) {
                        // Under suspension, play restores the playback and passes
                        // !isRenderingActive as its play flag.
                        adPlayback.resumePlayback(adsManager, !isRenderingActive)
                    } else if (adPlayback.isEnded()) {
                        // Completed playback starts again from the beginning.
                        adPlayback.seekIfReady(0L)
                        adsManager.resume()
                    } else if (!isRenderingActive) {
                        adsManager.resume()
                    }
                }
            }
        }

        override fun seekTo(positionMillis: Long) {
            runOnUiThread {
                playback?.seekIfReady(positionMillis)
            }
        }

        override fun suspendPlayback() {
            runOnUiThread {
                invokeOnAdsManager { adsManager, adPlayback ->
                    suspended.set(true)
                    completed = adPlayback.isEnded()
                    adPlayback.suspend(adsManager)
                }
            }
        }
    }

    private var progressTracker: QoeEventTracker? = null

    private var selectedAd: SelectedAd

    init {
        val mediaType = resolvedAd.getMediaType()
        Checks.checkState(mediaType == AdComponent.MediaType.VIDEO, "Invalid media type. $mediaType")

        // The limit and autoPlay are first computed from the policy and network type current at
        // construction. For example, WifiOnlyAutoPlayBehavior on a cellular network gives autoPlay
        // false.
        updateAutoPlayLimit()
        autoPlay = isAutoPlayAllowed(getPlayPolicy())
        val adList = resolvedAds.getResolvedVast().resolvedAds
        Checks.checkNotEmpty(adList, "resolvedAds")
        // This first linear SelectedAd supplies the aspect ratio and the QoE duration until a
        // LOADED event replaces it.
        selectedAd = Checks.checkNotNull(
            adList.filterIsInstance<SelectedAd>().firstOrNull {
                it.isLinear
            }
        )
    }

    override val placeholder: Drawable?
        get() = blurThumbnailImage?.getImage()?.getDrawable()

    override val mediaType: GfpMediaType
        get() = GfpMediaType.VIDEO

    fun getVideoController(): VideoController {
        return videoController
    }

    /**
     * Resumes only when autoPlay is true and a player exists.
     */
    override fun onPlay() {
        invokeOnAdsManager { adsManager, _ ->
            if (autoPlay) {
                adsManager.resume()
            }
        }
    }

    override fun onResume() {
        invokeIfAutoPlayBySdk { autoPlayBySdk ->
            when (autoPlayBySdk.getLeftApplicationBehavior()) {
                LeftApplicationBehavior.USE_PAUSE_RESUME -> {
                    // pausedBySdk is set before the snapshot and pause, so a render before restore
                    // starts with auto play off.
                    pausedBySdk.set(true)
                    onVisibilityChanged(true)
                }

                LeftApplicationBehavior.USE_SUSPEND_RESTORE -> {
                    // Saves position, mute and ended state, then suspends until restore resumes
                    // the playback.
                    invokeOnAdsManager { adsManager, adPlayback ->
                        adProgress = adPlayback.getAdProgress().toAdProgress()
                        muted = adPlayback.refreshMuted()
                        completed = adPlayback.isEnded()
                        adPlayback.suspend(adsManager)
                    }
                }

                else -> {}
            }
        }
    }

    private fun invokeIfAutoPlayBySdk(
        action: (ResolvedAutoPlayBehavior.LeftApplicationBehaviorHolder) -> Unit
    ) {
        (getPlayPolicy() as? ResolvedAutoPlayBehavior.LeftApplicationBehaviorHolder)?.let(action)
    }

    private fun invokeOnAdsManager(
        action: (VideoAdPlayer, OutStreamVideoAdPlayback) -> Unit
    ) {
        val adsManager = adsManager ?: return
        val playback = playback ?: return
        action(adsManager, playback)
    }

    private fun isAutoPlayAllowed(
        playPolicy: ResolvedAutoPlayBehavior
    ): Boolean = when (playPolicy) {
        is ResolvedAutoPlayBehavior.WifiOnlyAutoPlayBehavior -> NetworkUtils.getNetworkType() == NetworkType.NETWORK_TYPE_WIFI
        is ResolvedAutoPlayBehavior.AlwaysAutoPlayBehavior -> true
        else -> false
    }

    private fun getPlayPolicy(): ResolvedAutoPlayBehavior = videoOptions.getAutoPlayBehaviorProvider().resolve()

    override fun render(
        context: Context,
        renderingOptions: AdRenderingOptions,
        callback: RenderListener.RenderCallback
    ) {
        bindRenderingOptions(context, renderingOptions as MediaRenderingOptions, callback)
    }

    private fun releasePlayer() {
        playback?.clear()
        playback = null

        adsManager?.destroy()
        adsManager = null
    }

    private fun updateAutoPlayLimit() {
        // The parameter to handle auto play behavior on wifi network.
        // When network is wifi, we should allow unlimited auto play policy.
        autoPlayLimit = Int.MAX_VALUE

        // Example: with the Always policy on a cellular network and no resume click yet, a config
        // time of 10000 makes the AD_PROGRESS check pause once playback passes 10000 ms; on WiFi
        // the limit stays Int.MAX_VALUE.
        if (getPlayPolicy() is ResolvedAutoPlayBehavior.AlwaysAutoPlayBehavior &&
            !autoPlayAtomic.get() &&
            NetworkUtils.getNetworkType() != NetworkType.NETWORK_TYPE_WIFI
        ) {
            autoPlayLimit = autoPlayConfig.getTimeInMillis()
        }
    }

    override fun bindRenderingOptions(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: RenderListener.RenderCallback
    ) {
        // The base class binds first.
        super.bindRenderingOptions(context, renderingOptions, callback)

        val parent = renderingOptions.getMediaView()
        val adView = OutStreamVideoAdView(context)
        val adPlayback = adView.getPlayback().apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
        // Clearing the parent lets a re-render replace the earlier ad view.
        parent.removeAllViews()
        parent.addView(adView)

        // pausedBySdk overrides a true autoPlay, so a render during an SDK pause does not start
        // the video.
        val autoPlayBySdk = !pausedBySdk.get() && autoPlay
        // A copy of the request with only the two playback flags replaced (mask 0x7F9 keeps every
        // other value of adsRequest).
        val request = VideoAdsRequest.copyWithDefaults(
            adsRequest, adsRequest.source, autoPlayBySdk, muted, false, 0, 0L, false,
            null, null, null, null, 0x7F9, null
        )
        adView.updateAutoPlayState(autoPlayLimit, adProgress.currentTimeMillis, request.getAdWillAutoPlay())
        // The playback starts from the saved position and duration, shows the thumbnail while
        // buffering, and is told whether the video had already ended.
        adPlayback.startPlayback(
            request,
            VideoProgressUpdate(adProgress.currentTimeMillis, -1L, adProgress.durationMillis),
            bitrate,
            OutStreamVideoAdPlayback.BufferingOption.DrawableOption(
                thumbnailImage?.getImage()?.getDrawable()
            ),
            completed
        )
        // Until adsManager is assigned below, invokeOnAdsManager still skips its actions.
        this.adView = adView
        this.playback = adPlayback

        // Uses the ad picked at construction; a LOADED event may replace it.
        adPlayback.setAspectRatio(aspectRatioOf(selectedAd))

        videoOptions.getQoeTrackingInfo()?.let {
            // If there is no ResolvedLinear creative, first() throws, runCatching catches it and
            // the duration becomes 0.
            val duration = runCatching {
                selectedAd.creatives.filterIsInstance<ResolvedLinear>()
                    .first().duration
            }.getOrDefault(0L)
            // The tracker exists only when QoE tracking info is set; otherwise the progress events
            // skip it.
            progressTracker = QoeEventTracker(it, duration)
        }

        val adsManager = VideoAdPlayer.FACTORY.createPlayer(
            context,
            request,
            resolvedAds.getResolvedVast(),
            adPlayback.getAdDisplayContainer()
        )
        this.adsManager = adsManager

        adsManager.addAdErrorListener(::onAdError)
        // The lambda captures this local player, so onAdEvent reads progress from the player that
        // raised the event.
        adsManager.addAdEventListener {
            onAdEvent(adsManager, it)
        }
        adsManager.initialize(
            VideoAdsRenderingOptions.Builder()
                .setClickHandler(getRenderingOptions())
                .setAdOverlayViewFactory(adOptionsFactory)
                .build()
        )

        // Audio focus is followed only once the playback (its holder) exists.
        enableObservation()
    }

    private fun onAdError(adError: VideoAdError) {
        NasLogger.info(LOG_TAG, "adError. $adError")

        // The player is released before the error is reported, so later controller calls find no
        // player and do nothing.
        releasePlayer()

        notifyAdError(
            GfpError(
                GfpErrorType.NATIVE_RENDERING_ERROR,
                adError.errorCode.name,
                adError.message ?: "Failed to render Out stream video ad.",
                EventTrackingStatType.ERROR
            )
        )
    }

    private fun onAdEvent(adsManager: VideoAdPlayer, adEvent: VideoAdEvent) {
        val (ad, type) = adEvent.ad to adEvent.type

        when (type) {
            VideoAdEventType.LOADED -> {
                if (ad != null) {
                    this.selectedAd = ad
                    playback?.setAspectRatio(aspectRatioOf(ad))
                }
                // start is called after every LOADED event, whether or not the event carries an
                // ad.
                this.adsManager?.start()
            }

            VideoAdEventType.PAUSE_CLICKED -> {
                // A user pause saves state and clears autoPlay, so onPlay and a later render do
                // not restart the video.
                invokeOnAdsManager { _, adPlayback ->
                    adProgress = adPlayback.getAdProgress().toAdProgress()
                    muted = adPlayback.refreshMuted()
                    autoPlay = false
                    completed = adPlayback.isEnded()
                }
            }

            VideoAdEventType.RESUME_CLICKED -> {
                autoPlay = true
                // A user resume lifts the limit: with autoPlayAtomic true, updateAutoPlayLimit
                // sets Int.MAX_VALUE.
                autoPlayAtomic.set(true)
                updateAutoPlayLimit()
            }

            VideoAdEventType.REWIND_CLICKED -> {
                autoPlay = true
            }

            VideoAdEventType.STARTED,
            VideoAdEventType.RESUMED -> {
                progressTracker?.startTracking()
            }

            VideoAdEventType.PAUSED -> {
                progressTracker?.sendPauseEvent()
            }

            VideoAdEventType.AD_PROGRESS -> {
                // The limit is recomputed on each tick, so moving onto WiFi during playback lifts
                // it.
                updateAutoPlayLimit()
                val adProgress = adsManager.getAdProgress()
                invokeOnAdsManager { manager, adPlayback ->
                    val currentTime = adProgress.currentTimeMillis
                    adView!!.updateAutoPlayState(autoPlayLimit, currentTime, adPlayback.getPlayWhenReady())
                    // Stops auto play once the limit is exceeded.
                    if (currentTime > autoPlayLimit && autoPlayAtomic.compareAndSet(false, true)) {
                        manager.pause()
                    }
                }
                progressTracker?.updateVideoProgress(adProgress)
            }

            VideoAdEventType.AD_CLICKED -> {
                notifyAdClicked()
            }

            VideoAdEventType.COMPLETED -> {
                // After completion the next render starts from zero without auto play.
                autoPlay = false
                adProgress = AdProgress.INITIAL
                progressTracker?.sendCompleteEvent()
            }

            else -> {
                // no-op
            }
        }
    }

    override fun restore(resumed: Boolean?) {
        invokeIfAutoPlayBySdk { autoPlayBySdk ->
            val isPlayWhenReady = resumed ?: autoPlay
            when (autoPlayBySdk.getLeftApplicationBehavior()) {
                LeftApplicationBehavior.USE_PAUSE_RESUME -> {
                    if (isPlayWhenReady) {
                        // Cleared before onPlay, so renders after this may auto play again.
                        pausedBySdk.set(false)
                        onPlay()
                    }
                }

                LeftApplicationBehavior.USE_SUSPEND_RESTORE -> {
                    invokeOnAdsManager { adsManager, adPlayback ->
                        adPlayback.resumePlayback(adsManager, isPlayWhenReady)
                    }
                }

                else -> {}
            }
        }
    }

    override fun onVisibilityChanged(willPlay: Boolean) {
        // willPlay true reads the player's play-when-ready flag into autoPlay; otherwise the
        // previous autoPlay stays. The player is paused only when autoPlay is true.
        invokeOnAdsManager { adsManager, adPlayback ->
            if (willPlay) {
                autoPlay = adPlayback.getPlayWhenReady()
            }

            adProgress = adPlayback.getAdProgress().toAdProgress()
            muted = adPlayback.refreshMuted()
            completed = adPlayback.isEnded()

            if (autoPlay) {
                adsManager.pause()
            }
        }
    }

    override val videoRatio: Float
        get() = aspectRatioOf(selectedAd)

    /**
     * Null before the first render and after reset.
     */
    override fun getVisibilityTracker(): AudioFocusController2? {
        return playback?.getAudioFocusManager()
    }

    /**
     * Clears adView, then releasePlayer clears and drops the playback and destroys the ads
     * manager.
     */
    override fun reset() {
        // The base reset runs first, then the view, the tracker and the player are dropped.
        super.reset()
        adView = null
        progressTracker?.destroy()
        progressTracker = null
        releasePlayer()
    }

    /** Runs [block] at once on the main thread, otherwise posts it there. */
    private fun runOnUiThread(block: () -> Unit) {
        // On the main thread the block runs at once, so a control called there acts before the
        // method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            DeferredExecutors.callbackExecutor().execute(block)
        }
    }

    private fun VideoProgressUpdate.toAdProgress(): AdProgress =
        AdProgress(currentTimeMillis, durationMillis)

    /** Width over height of the linear creative; -1 (no ratio) while its size is unknown. */
    private fun aspectRatioOf(ad: SelectedAd): Float =
        if (ad.linearWidth > 0 && ad.linearHeight > 0) {
            // Example: a 1280x720 creative gives about 1.78.
            ad.linearWidth.toFloat() / ad.linearHeight
        } else {
            -1f
        }

    companion object {

        private val LOG_TAG: String = OutStreamVideoProvider::class.java.simpleName
    }
}
