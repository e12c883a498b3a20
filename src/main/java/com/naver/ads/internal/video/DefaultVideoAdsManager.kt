package com.naver.ads.internal.video

import android.content.Context
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdsRequest
import java.util.concurrent.CopyOnWriteArrayList
import one.adconnection.sdk.internal.AdProgress
import one.adconnection.sdk.internal.AdUiElementView
import one.adconnection.sdk.internal.VideoAdDisplayContainer
import one.adconnection.sdk.internal.VideoAdErrorListener
import one.adconnection.sdk.internal.VideoAdEvent
import one.adconnection.sdk.internal.VideoAdPlayer
import one.adconnection.sdk.internal.VideoAdsRenderingOptions

/**
 * The ads manager VideoAdPlayer.FACTORY builds: the client's handle on one ad break. It drives a
 * [VideoAdController] over the display container's player and hands the controller's events and
 * errors to the listeners added here. Nothing plays before [initialize] and [start].
 */
internal class DefaultVideoAdsManager(
    context: Context,
    private val adsScheduler: AdsScheduler,
    adsRequest: VideoAdsRequest,
    adDisplayContainer: VideoAdDisplayContainer
) : VideoAdPlayer, VideoAdController.AdEventListener {

    private val controller = VideoAdController(context, adsScheduler, adsRequest, adDisplayContainer)
    private val eventListeners = CopyOnWriteArrayList<VideoAdEvent.Listener>()
    private val errorListeners = CopyOnWriteArrayList<VideoAdErrorListener>()

    override fun addAdErrorListener(l: VideoAdErrorListener) {
        errorListeners.add(l)
    }

    override fun addAdEventListener(l: VideoAdEvent.Listener) {
        eventListeners.add(l)
    }

    /**
     * Binds the overlay and the player and starts delivering ads: each one arrives as a LOADED
     * event, after which [start] plays it.
     */
    override fun initialize(renderingOptions: VideoAdsRenderingOptions) {
        controller.initialize(renderingOptions, this)
        adsScheduler.start(renderingOptions)
    }

    override fun start() {
        controller.startPlayback()
    }

    override fun pause() {
        controller.pauseAd()
    }

    override fun resume() {
        controller.resumeAd()
    }

    override fun skip() {
        controller.skipAd()
    }

    /** Stops playback and releases the overlay, the player and the scheduler; no events follow. */
    override fun destroy() {
        controller.reset()
        adsScheduler.release()
        eventListeners.clear()
        errorListeners.clear()
    }

    override fun getCurrentAdControllerView(): AdUiElementView? = controller.currentAdView

    override fun getAdProgress(): AdProgress = controller.adProgress

    override fun onEvent(event: VideoAdEvent) {
        eventListeners.forEach { it.onEvent(event) }
    }

    override fun onAdError(error: VideoAdError) {
        errorListeners.forEach { it.onAdError(error) }
    }
}
