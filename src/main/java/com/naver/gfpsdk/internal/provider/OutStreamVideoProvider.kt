package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.naver.gfpsdk.internal.AdResponse
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.NativeVideoOptions
import com.naver.gfpsdk.internal.NativeVideoOptions.AutoPlayPolicy
import com.naver.gfpsdk.internal.NativeVideoOptions.BySdkMode
import java.util.concurrent.atomic.AtomicBoolean
import one.adconnection.sdk.internal.AdProgress
import com.naver.ads.internal.video.AudioFocusManager
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.ControllerEvent
import one.adconnection.sdk.internal.NetworkUtils
import one.adconnection.sdk.internal.OutStreamVideoAdView
import one.adconnection.sdk.internal.RenderingOptions
import one.adconnection.sdk.internal.ResolvedAd
import one.adconnection.sdk.internal.VideoAdEvent
import one.adconnection.sdk.internal.VideoAdsManager
import one.adconnection.sdk.internal.VideoAdsRenderingSettings
import one.adconnection.sdk.internal.VideoController
import one.adconnection.sdk.internal.VideoProgressTracker
import one.adconnection.sdk.internal.VideoSettings

/**
 * This provider plays out-stream video.
 */
@Suppress("LongParameterList", "TooManyFunctions")
internal class OutStreamVideoProvider(
    resolvedAd: ResolvedAd,
    private val videoOptions: NativeVideoOptions,
    private val autoPlayConfig: AutoPlayConfig
) : BaseMediaProvider(
    resolvedAd,
    videoOptions.getAutoPlayOptions(),
    autoPlayConfig
) {

    private val adsRequest: VideoAdsRequest = Checks.checkNotNull(resolvedAd.getVideoAdsRequest("main_video"))
    private val resolvedAds = Checks.checkNotNull(resolvedAd.getVideoResource("main_video"))
    private val thumbnailImage = resolvedAd.getImage("main_video_thumbnail_image")
    private val blurThumbnailImage = resolvedAd.getImage("main_blur_video_thumbnail_image")

    private val bitrate = videoOptions.getBitrate()
    private val adOptionsFactory = videoOptions.getAdOptionsFactory() ?: DefaultVideoAdOptions.Factory()

    private var playback: OutStreamVideoAdPlayback? = null
    private var adsManager: VideoAdsManager? = null
    private var autoPlayAtomic = AtomicBoolean(false)
    private val suspended = AtomicBoolean(false)

    private var adView: OutStreamVideoAdView? = null

    private var autoPlay: Boolean = adsRequest.g()
    private var adProgress: AdProgress = AdProgress.INITIAL
    private var muted: Boolean = VideoSettings.getInstance().isMutedByDefault()
    private var completed: Boolean = false
    private var autoPlayLimit: Int = Int.MAX_VALUE

    private val videoController = object : VideoController() {

        override fun dispatchControllerEvent(event: ControllerEvent) {
            // Controller calls may come from any thread; the player is touched only on the UI
            // thread.
            runOnUiThread {
                invokeOnAdsManager { adsManager, _ ->
                    adsManager.getCurrentAdControllerView()?.dispatchEvent(event)
                }
            }
        }

        override fun mute(muted: Boolean) {
            runOnUiThread {
                playback?.v(muted)
            }
        }

        override fun pause() {
            runOnUiThread {
                invokeOnAdsManager { adsManager, adPlayback ->
                    if (suspended.compareAndSet(true, false)) {
                        adPlayback.w(adsManager, false)
                    } else {
                        completed = adPlayback.t()
                        adsManager.pause()
                    }
                }
            }
        }

        override fun play() {
            runOnUiThread {
                invokeOnAdsManager { adsManager, adPlayback ->
                    if (suspended.compareAndSet(true, false)) {
                        adPlayback.w(adsManager, !isPlaybackBlocked())
                    } else if (adPlayback.t()) {
                        // Completed playback starts again from the beginning.
                        adPlayback.y(0L)
                        adsManager.resume()
                    } else if (!isPlaybackBlocked()) {
                        adsManager.resume()
                    }
                }
            }
        }

        override fun seekTo(positionMillis: Long) {
            runOnUiThread {
                playback?.y(positionMillis)
            }
        }

        override fun suspendPlayback() {
            runOnUiThread {
                invokeOnAdsManager { adsManager, adPlayback ->
                    suspended.set(true)
                    // Completion is saved before suspending so a later render can restore it.
                    completed = adPlayback.t()
                    adPlayback.A(adsManager)
                }
            }
        }
    }

    private var progressTracker: VideoProgressTracker? = null

    private var selectedAd: SelectedAd

    init {
        val mediaType = resolvedAd.getMediaType()
        Checks.checkState(mediaType == AdResponse.MediaType.VIDEO, "Invalid media type. $mediaType")

        // The limit is computed before autoPlay because both depend on the current network type.
        updateAutoPlayLimit()
        // The policy decides autoPlay here, replacing the initial value taken from the request.
        autoPlay = isAutoPlayAllowed(getPlayPolicy())
        val adList = resolvedAds.getVideoAdsResult().getResolvedAds()
        Checks.checkNotEmpty(adList, "resolvedAds")
        // A linear ad must be present in the resolved list; construction fails if none is found.
        selectedAd = Checks.checkNotNull(
            adList.filterIsInstance<SelectedAd>().firstOrNull {
                it.isLinear
            }
        )
    }

    override fun getPlaceholder(): Drawable? {
        return blurThumbnailImage?.getImageResource()?.getDrawable()
    }

    override fun getMediaType(): GfpMediaType {
        return GfpMediaType.VIDEO
    }

    override fun getVideoController(): VideoController {
        return videoController
    }

    override fun onPlay() {
        invokeOnAdsManager { adsManager, _ ->
            if (autoPlay) {
                adsManager.resume()
            }
        }
    }

    override fun onPause() {
        invokeIfAutoPlayBySdk { autoPlayBySdk ->
            when (autoPlayBySdk.getMode()) {
                BySdkMode.USE_PAUSE_RESUME -> {
                    getPausedBySdk().set(true)
                    pausePlayback(willPlay = true)
                }

                // In suspend/restore mode the player state is saved before suspending, so onResume
                // can restore it through w().
                BySdkMode.USE_SUSPEND_RESTORE -> {
                    invokeOnAdsManager { adsManager, adPlayback ->
                        adProgress = adPlayback.getAdProgress()
                        muted = adPlayback.u()
                        completed = adPlayback.t()
                        adPlayback.B(adsManager)
                    }
                }

                else -> {}
            }
        }
    }

    private fun invokeIfAutoPlayBySdk(
        action: (AutoPlayPolicy.BySdk) -> Unit
    ) {
        (getPlayPolicy() as? AutoPlayPolicy.BySdk)?.let(action)
    }

    private fun invokeOnAdsManager(
        action: (VideoAdsManager, OutStreamVideoAdPlayback) -> Unit
    ) {
        // Every action is skipped until rendering has created both the manager and the playback,
        // and again after release.
        val adsManager = adsManager ?: return
        val playback = playback ?: return
        action(adsManager, playback)
    }

    private fun isAutoPlayAllowed(
        playPolicy: AutoPlayPolicy
    ): Boolean = when (playPolicy) {
        is AutoPlayPolicy.WifiOnly -> NetworkUtils.getNetworkType() == NetworkType.NETWORK_TYPE_WIFI
        is AutoPlayPolicy.Always -> true
        is AutoPlayPolicy.Never -> false
    }

    private fun getPlayPolicy(): AutoPlayPolicy = videoOptions.getAutoPlayOptions().getPolicy()

    override fun render(
        context: Context,
        renderingOptions: RenderingOptions,
        callback: AdRenderer.Callback
    ) {
        renderVideo(context, renderingOptions as MediaRenderingOptions, callback)
    }

    private fun releasePlayer() {
        playback?.n()
        playback = null

        adsManager?.destroy()
        adsManager = null
    }

    private fun updateAutoPlayLimit() {
        // The parameter to handle auto play behavior on wifi network.
        // When network is wifi, we should allow unlimited auto play policy.
        autoPlayLimit = Int.MAX_VALUE

        // A limit applies only under the Always policy, off wifi, and before the user has resumed
        // or the limit has already fired; in every other case the limit stays Int.MAX_VALUE.
        if (getPlayPolicy() is AutoPlayPolicy.Always &&
            !autoPlayAtomic.get() &&
            NetworkUtils.getNetworkType() != NetworkType.NETWORK_TYPE_WIFI
        ) {
            autoPlayLimit = autoPlayConfig.getNonWifiAutoPlayLimit()
        }
    }

    override fun renderVideo(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: AdRenderer.Callback
    ) {
        super.renderVideo(context, renderingOptions, callback)

        val parent = renderingOptions.getMediaView()
        val adView = OutStreamVideoAdView(context)
        val adPlayback = adView.getPlayback().apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
        // Existing children are removed so a re-render never stacks two ad views in the same media
        // view.
        parent.removeAllViews()
        parent.addView(adView)

        // Auto play is requested only when the SDK has not paused this ad itself; a pause by the
        // SDK overrides the stored autoPlay flag.
        val autoPlayBySdk = !getPausedBySdk().get() && autoPlay
        val request = adsRequest.e(
            adWillAutoPlay = autoPlayBySdk,
            adWillMuteByDefault = muted
        )
        // The view gets the limit and the current position before playback starts, so it can show
        // the auto play state from the first frame.
        adView.updateAutoPlayState(autoPlayLimit, adProgress.getCurrentTime(), request.g())
        adPlayback.r(
            request,
            adProgress,
            bitrate,
            OutStreamVideoAdPlayback.b.b(
                thumbnailImage?.getImageResource()?.getDrawable()
            ),
            completed
        )
        // The references are assigned only after the playback has been set up, so
        // invokeOnAdsManager stays a no-op until the ads manager exists as well.
        this.adView = adView
        this.playback = adPlayback

        adPlayback.setAspectRatio(SelectedAd.F2.a(selectedAd))

        videoOptions.getProgressListener()?.let {
            // When no linear creative exists, first() throws and the duration falls back to 0.
            val duration = runCatching {
                selectedAd.creatives.filterIsInstance<ResolvedLinear>()
                    .first().duration
            }.getOrDefault(0L)
            progressTracker = VideoProgressTracker(it, duration)
        }

        val adsManager = VideoAdsManager.create(
            context,
            request,
            resolvedAds.getVideoAdsResult(),
            adPlayback.p()
        )
        this.adsManager = adsManager

        adsManager.addAdErrorListener(::onAdError)
        adsManager.addAdEventListener {
            onAdEvent(adsManager, it)
        }
        // autoStart is false because playback is started explicitly by the LOADED event.
        adsManager.initialize(
            VideoAdsRenderingSettings(
                adEventListenerSettings = getAdEventSettings(),
                adOptionsFactory = adOptionsFactory,
                autoStart = false
            )
        )

        onRendered()
    }

    private fun onAdError(adError: VideoAdError) {
        NasLogger.info(LOG_TAG, "adError. $adError")

        // The player is released before reporting the error, so later controller calls find no
        // manager and do nothing.
        releasePlayer()

        handleError(
            GfpError(
                GfpErrorType.NATIVE_RENDERING_ERROR,
                adError.errorCode.name,
                adError.message ?: "Failed to render Out stream video ad.",
                EventTrackingStatType.ERROR
            )
        )
    }

    private fun onAdEvent(adsManager: VideoAdsManager, adEvent: VideoAdEvent) {
        val (ad, type) = adEvent.ad to adEvent.type

        when (type) {
            // The loaded ad replaces the initial selection so the aspect ratio matches what is
            // actually played.
            VideoAdEventType.LOADED -> {
                if (ad != null) {
                    this.selectedAd = ad
                    playback?.setAspectRatio(SelectedAd.F2.a(ad))
                }
                this.adsManager?.start()
            }

            // Position, mute and completion are saved so a later render restores the same state,
            // and autoPlay is cleared so onPlay and a re-render do not restart the video.
            VideoAdEventType.PAUSE_CLICKED -> {
                invokeOnAdsManager { _, adPlayback ->
                    adProgress = adPlayback.getAdProgress()
                    muted = adPlayback.u()
                    autoPlay = false
                    completed = adPlayback.t()
                }
            }

            // Pressing resume sets autoPlayAtomic, so the non-wifi auto play limit is lifted for
            // the rest of this provider's life.
            VideoAdEventType.RESUME_CLICKED -> {
                autoPlay = true
                autoPlayAtomic.set(true)
                updateAutoPlayLimit()
            }

            VideoAdEventType.REWIND_CLICKED -> {
                autoPlay = true
            }

            VideoAdEventType.STARTED,
            VideoAdEventType.RESUMED -> {
                progressTracker?.onStart()
            }

            VideoAdEventType.PAUSED -> {
                progressTracker?.onPause()
            }

            VideoAdEventType.AD_PROGRESS -> {
                updateAutoPlayLimit()
                val adProgress = adsManager.getAdProgress()
                invokeOnAdsManager { manager, adPlayback ->
                    val currentTime = adProgress.getCurrentTime()
                    adView!!.updateAutoPlayState(autoPlayLimit, currentTime, adPlayback.getPlayWhenReady())
                    // Stops auto play once the limit is exceeded.
                    if (currentTime > autoPlayLimit && autoPlayAtomic.compareAndSet(false, true)) {
                        manager.pause()
                    }
                }
                progressTracker?.onProgress(adProgress)
            }

            VideoAdEventType.AD_CLICKED -> {
                handleClick()
            }

            // Progress goes back to the start, so a re-render begins from zero, and autoPlay is
            // cleared so lifecycle resumes do not replay the finished ad.
            VideoAdEventType.COMPLETED -> {
                autoPlay = false
                adProgress = AdProgress.INITIAL
                progressTracker?.onComplete()
            }

            else -> {
                // no-op
            }
        }
    }

    override fun onResume(flag: Boolean?) {
        invokeIfAutoPlayBySdk { autoPlayBySdk ->
            val isPlayWhenReady = flag ?: autoPlay
            when (autoPlayBySdk.getMode()) {
                BySdkMode.USE_PAUSE_RESUME -> {
                    if (isPlayWhenReady) {
                        getPausedBySdk().set(false)
                        onPlay()
                    }
                }

                BySdkMode.USE_SUSPEND_RESTORE -> {
                    invokeOnAdsManager { adsManager, adPlayback ->
                        adPlayback.w(adsManager, isPlayWhenReady)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * With willPlay the current play-when-ready state is recorded in autoPlay, so the following
     * onResume restarts playback only if it was playing when paused.
     */
    override fun pausePlayback(willPlay: Boolean) {
        invokeOnAdsManager { adsManager, adPlayback ->
            if (willPlay) {
                autoPlay = adPlayback.getPlayWhenReady()
            }

            adProgress = adPlayback.getAdProgress()
            muted = adPlayback.u()
            completed = adPlayback.t()

            // The ads manager is paused only when autoPlay is set; otherwise only the state is
            // saved.
            if (autoPlay) {
                adsManager.pause()
            }
        }
    }

    override fun getAspectRatio(): Float {
        return SelectedAd.F2.a(selectedAd)
    }

    override fun getAudioFocusManager(): AudioFocusManager? {
        return playback?.getAudioFocusManager()
    }

    /**
     * Clears adView and playback before releasePlayer runs, so releasePlayer skips the
     * playback?.n() call and only destroys the ads manager.
     */
    override fun destroy() {
        super.destroy()
        adView = null
        playback = null
        progressTracker?.release()
        progressTracker = null
        releasePlayer()
    }

    companion object {

        private val LOG_TAG: String = OutStreamVideoProvider::class.java.simpleName
    }
}
