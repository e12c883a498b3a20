/*
 * Loads a full-screen video ad from VAST markup and shows a rewarded ad inside a registered
 * Activity. loadAd runs on a background executor and builds a VideoAdsRequest through requestVast.
 * It then waits for VastRequestCallback to complete or fail the RequestExecutor's Deferred, and
 * wraps the resulting ResolvedAdResources in a FullScreenAd with a FullScreenVideoRenderer. The
 * Activity is kept in a shared weak reference set by setActivity, which showRewardAd needs before
 * it can inflate the layout and render. Playback and configuration calls are forwarded only when
 * the renderer is a FullScreenVideoRenderer.
 */
package com.naver.gfpsdk.internal.provider.fullscreen

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.ResolvedVast
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.AdComponent
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.provider.BaseAdRenderer
import com.naver.gfpsdk.internal.provider.FullScreenAdRenderingOptions
import com.naver.gfpsdk.internal.provider.MarkupAdRenderer
import com.naver.gfpsdk.internal.provider.NdaMediaView
import com.naver.gfpsdk.internal.provider.ResolvedAdProvider
import one.adconnection.sdk.internal.AdPolicy
import one.adconnection.sdk.internal.AdResourceProvider
import one.adconnection.sdk.internal.AdRenderingOptions
import one.adconnection.sdk.internal.AdSdkFacade
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.Deferred
import one.adconnection.sdk.internal.DeferredUtils
import one.adconnection.sdk.internal.RequestExecutor
import one.adconnection.sdk.internal.OptimizationOptions
import one.adconnection.sdk.internal.ResolvedAdResources
import one.adconnection.sdk.internal.ResourceObservers
import one.adconnection.sdk.internal.ResourceRequest
import one.adconnection.sdk.internal.ResourceRequestCallback
import one.adconnection.sdk.internal.ResourceResponse
import one.adconnection.sdk.internal.VideoResource
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * fullScreenType picks which rendering options render passes on and whether showRewardAd attaches
 * a markup web view; loadAd always builds the VIDEO type.
 */
class FullScreenAd(
    resolvedAd: AdResourceProvider,
    renderer: BaseAdRenderer,
    private val fullScreenType: FullScreenType
) : ResolvedAdProvider(resolvedAd) {
    private val renderer: BaseAdRenderer

    init {
        this.renderer = renderer
    }

    override fun getRenderer(): BaseAdRenderer {
        return renderer
    }

    // Video ads render with the media options, markup ads with the plain render options.
    override fun render(context: Context, renderingOptions: AdRenderingOptions) {
        // Both branches cast, so options that are not FullScreenAdRenderingOptions fail here with
        // a ClassCastException.
        val options =
            if (fullScreenType == FullScreenType.VIDEO) (renderingOptions as FullScreenAdRenderingOptions).createMediaRenderingOptions() else (renderingOptions as FullScreenAdRenderingOptions).createRenderOptions()
        super.render(context, options)
    }

    /**
     * play, pause and onConfigurationChanged do nothing when the renderer is not a
     * FullScreenVideoRenderer, for example for a MARKUP ad.
     */
    fun play() {
        val renderer = fullScreenRenderer
        if (renderer != null) {
            renderer.resumeAd()
        }
    }

    fun pause() {
        val renderer = fullScreenRenderer
        if (renderer != null) {
            renderer.pauseAd()
        }
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        val renderer = fullScreenRenderer
        if (renderer != null) {
            renderer.onConfigurationChanged(newConfig)
        }
    }

    /**
     * Gives back the renderer only when it is a FullScreenVideoRenderer, otherwise null, so
     * callers need no cast of their own.
     */
    val fullScreenRenderer: FullScreenVideoRenderer?
        get() {
            val renderer = renderer
            return if (renderer is FullScreenVideoRenderer) {
                renderer
            } else null
        }

    /**
     * 등록된 Activity 에 보상형 광고 레이아웃을 설정하고 광고를 렌더링합니다.
     */
    fun showRewardAd(clickHandler: AdPolicy) {
        // The reference is empty until setActivity is called, or once the Activity has been
        // collected; either way the listener gets a rewarded rendering error and nothing is shown.
        val activity = activityRef?.get()
        if (activity == null) {
            adErrorListener?.onAdError(GfpError.createError(GfpErrorType.REWARDED_RENDERING_ERROR, "GFP_INTERNAL_ERROR", "Null activity"))
            return
        }
        try {
            // The layout has to be set first, because the media view and the container below are
            // looked up in it.
            activity.setContentView(R.layout.gfp__ad__fullscreen_reward_ad_activity)
            val mediaView = activity.findViewById<NdaMediaView>(R.id.gfp__ad__reward_ad_media_view)
            val options = FullScreenAdRenderingOptions(clickHandler, mediaView)
            render(activity, options)
            // The web view container is added only after render, and a MARKUP ad needs a
            // MarkupAdRenderer for the cast; if the controller is null, addView gets null, which
            // Android rejects with an exception that the catch below reports.
            if (fullScreenType == FullScreenType.MARKUP) {
                val root = activity.findViewById<FrameLayout>(R.id.gfp__ad__reward_ad_container)
                val markupAdRenderer = renderer as MarkupAdRenderer
                val controller = markupAdRenderer.getController()
                root.addView(controller?.adWebViewContainer)
            }
        } catch (e: Throwable) {
            // Any throw from inflation, casting or rendering becomes the same error type, carrying
            // the exception's message.
            adErrorListener?.onAdError(
                GfpError.createError(
                    GfpErrorType.REWARDED_RENDERING_ERROR,
                    "GFP_INTERNAL_ERROR",
                    e.message
                )
            )
        }
    }

    fun resumeVideo() {
        val renderer = fullScreenRenderer
        if (renderer != null) {
            renderer.releaseResources()
        }
    }

    @VisibleForTesting
    enum class FullScreenType {
        VIDEO, MARKUP
    }

    companion object {
        /**
         * Shared by every instance; a weak reference does not keep the Activity alive, so it has
         * to be set again for each new Activity.
         */
        var activityRef: WeakReference<Activity>? = null

        /**
         * Cleared in loadAd once the VAST has resolved.
         */
        val loading = AtomicBoolean(false)

        /**
         * The renderer's name for [loading]: while it is set, the end card (companion) is not
         * offered and the video is not hidden for it.
         */
        @JvmStatic
        fun isFullScreenShowing(): AtomicBoolean = loading

        // AdInfo is internal to the SDK, so this is too; the adapter (Java) calls it by this
        // name, which does not depend on the module name.
        @JvmName("loadAdAsync")
        internal fun loadAd(adInfo: AdInfo, adChoiceMode: Int): Deferred<FullScreenAd> {
            // The block trims adm and rejects blank markup, then waits on requestVast's Deferred
            // before building the ad.
            return DeferredUtils.executeOnDefault {
                // Resolved Ad.
                val vast = Checks.checkNotBlank(adInfo.adm.trim(), "Ad info(VAST) is blank.")
                // awaitDeferred waits until VastRequestCallback completes or fails the executor,
                // and checkNotNull rejects a null result.
                val resolvedAd: ResolvedAdResources = Checks.checkNotNull(DeferredUtils.awaitDeferred(requestVast(vast, adInfo, adChoiceMode)))
                loading.set(false)

                // Renderer.
                val renderer = FullScreenVideoRenderer(resolvedAd)
                FullScreenAd(resolvedAd, renderer, FullScreenType.VIDEO)
            }
        }

        fun setActivity(activity: Activity) {
            activityRef = WeakReference<Activity>(activity)
        }

        /**
         * loadAd calls requestVast to resolve the VAST markup.
         */
        @Suppress("UNCHECKED_CAST")
        internal fun requestVast(
            vast: String,
            adInfo: AdInfo,
            adChoiceMode: Int
        ): Deferred<ResolvedAdResources> {
            // The caller waits on this executor's Deferred; only the callback below completes or
            // fails it.
            val requestResult = RequestExecutor()
            // VideoAdsRequest is a Java class, so its arguments go by position: source, auto play,
            // muted, multiple ads (no), redirects, VAST timeout, in-stream (no), content progress,
            // duration and URL (none), extra.
            val videoAdsRequest = VideoAdsRequest(
                VastRequestSource.XmlSource(vast),
                true,
                AdSdkFacade.getSettings().isMutedByDefault(),
                false,
                1,
                adInfo.timeout,
                false,
                null,
                null,
                null,
                buildBundle(adInfo)
            )
            // The request holds one video request and no other resources; observe then registers
            // the callback for this request.
            val request = ResourceRequest(emptyList(), listOf(videoAdsRequest), OptimizationOptions.Config(0, null, 3, null))
            val callback = VastRequestCallback(adInfo, adChoiceMode, requestResult, request)
            ResourceObservers.observe(request, callback)
            // The cast is unchecked, because the executor's Deferred is not typed to
            // ResolvedAdResources.
            return requestResult.getDeferred() as Deferred<ResolvedAdResources>
        }

        /**
         * The bundle becomes the request's extra, which the callback later also gives
         * privacy_from_wf. Flags map 1 to true and any other value to false; for example,
         * rewardGrantSec 30 gives a reward_grant of 30000 milliseconds. A video load timeout of
         * zero or less is left out. A throw part way keeps the keys put so far, and the bundle is
         * still returned.
         */
        internal fun buildBundle(adInfo: AdInfo): Bundle {
            val adRequest = Bundle()
            try {
                adInfo.rewardedInfo?.let {
                    /**
                     * 보상 정책과 동작에 관련된 정보는 AdInfo의 rewardedInfo 객체로 관리합니다.
                     */
                    adRequest.putBoolean("show_close_button", it.showCloseButton == 1)
                    adRequest.putLong("reward_grant", it.rewardGrantSec * 1000L)
                    adRequest.putBoolean("prevent_leave", it.preventLeave == 1)
                }

                adInfo.videoLoadTimeout.let { videoLoadTimeout ->
                    if (videoLoadTimeout.toLong() > 0) {
                        adRequest.putLong("video_load_timeout", videoLoadTimeout.toLong())
                    }
                }
                adRequest.putString("tag", "main_video")
            } catch (e: Throwable) {
            }
            return adRequest
        }

        /**
         * VAST 의 Linear 요소 Icon 에서 찾은 AdChoices 링크를 우선 사용하고,
         * 없는 경우 wf 에서 전달된 privacy 값을 사용합니다.
         * 두 값이 모두 없고 adChoiceMode 가 1 이면 예외를 던집니다.
         *
         * @param resolvedAd 조회된 VAST
         * @param adInfo wf 에서 전달된 광고 정보
         */
        internal fun resolveAdChoices(
            resolvedAd: ResolvedVast,
            adInfo: AdInfo,
            adChoiceMode: Int
        ): String? {
            // isNullOrEmpty treats an empty string like null, so an empty VAST link falls through
            // to the wf value.
            val valueInVast = findAdChoicesUrl(resolvedAd)
            val valueInWf = adInfo.adChoice?.privacy

            if (!valueInVast.isNullOrEmpty()) return valueInVast
            if (!valueInWf.isNullOrEmpty()) return valueInWf

            // Mode 1 requires an AdChoices link.
            return if (adChoiceMode == 1) {
                throw IllegalArgumentException("AdChoice is needed but it was empty.")
            } else {
                // Any mode other than 1, for example 0, lets the ad go on without a link.
                null
            }
        }

        /**
         * Takes the creatives of all resolved ads in order, keeps only the linear ones, and maps
         * each to its first AdChoices icon's click-through. Only the first linear creative's value
         * is taken, so if it has no such icon the result is null even when a later creative has
         * one. With no linear creative the result is also null.
         */
        fun findAdChoicesUrl(resolvedVast: ResolvedVast): String? {
            return resolvedVast.resolvedAds
                .flatMap { it.creatives }
                .filterIsInstance<ResolvedLinear>()
                .map { creative ->
                    creative.icons
                        .firstOrNull { it.program == "AdChoices" }
                        ?.clickThroughUrlTemplate
                }
                .firstOrNull()
        }

        /**
         * Every path ends in exactly one call, either complete or fail, on the executor shared
         * with requestVast.
         */
        private class VastRequestCallback(
            private val adInfo: AdInfo,
            private val adChoiceMode: Int,
            private val executor: RequestExecutor,
            private val resourceRequest: ResourceRequest
        ) : ResourceRequestCallback {
            override fun onSuccess(request: ResourceRequest, response: ResourceResponse) {
                val vasts = LinkedHashMap<String, VideoResource>()
                var adChoice: String? = null
                // If any VAST throws, for example resolveAdChoices in mode 1 with no link, the
                // whole response fails and nothing is completed, even for VASTs already read.
                runCatching {
                    @Suppress("UNCHECKED_CAST")
                    for ((key, resolvedVast) in response.vasts as Map<String, ResolvedVast>) {
                        val privacy = resolveAdChoices(resolvedVast, adInfo, adChoiceMode)
                        if (privacy != null) {
                            // With several VASTs the last non-null link wins.
                            adChoice = privacy
                        }
                        vasts[key] = VideoResource(key, resolvedVast)
                    }
                }.onSuccess {
                    // The link is written under privacy_from_wf whether it came from the VAST or
                    // from wf, and it goes into each request's extra before completion, so readers
                    // of the resources see it.
                    adChoice?.let { privacy ->
                        resourceRequest.videoAdsRequests.forEach { videoRequest ->
                            videoRequest.extra?.putString("privacy_from_wf", privacy)
                        }
                    }

                    // The ad's resources: each video request (found by its "tag") and its VAST
                    // under the same key, which is what FullScreenVideoRenderer looks up.
                    executor.complete(ResolvedAdResources(
                        AdComponent.MediaType.VIDEO,
                        emptyList(),
                        resourceRequest.videoAdsRequests,
                        LinkedHashMap(),
                        LinkedHashMap(),
                        vasts,
                        LinkedHashMap(),
                        LinkedHashMap()
                    ))
                }.onFailure { e ->
                    executor.fail(IllegalArgumentException(e.message))
                }
            }

            override fun onFailure(request: ResourceRequest, exception: Exception) {
                // A request failure passes to the Deferred unchanged, unlike parsing failures,
                // which are rewrapped as IllegalArgumentException.
                executor.fail(exception)
            }
        }
    }
}
