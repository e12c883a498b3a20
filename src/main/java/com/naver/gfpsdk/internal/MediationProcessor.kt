/*
 * Runs one mediation cycle for an ad request. requestAds stores the listener, product type and
 * adapters, arms a timeout, completes the request's future with provider signals on a background
 * dispatcher, and enqueues the ad call. A successful response refills a queue of ads and writes
 * per-response values into a Bundle handed to every renderer. loadNextAd then takes the head ad,
 * builds its EventTracker and instantiates a matching annotated adapter by reflection for the
 * MediationListener. Errors, timeouts and empty render types become logged state events and
 * listener callbacks, and cancel tears all this shared state down.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.naver.ads.NasLogger
import com.naver.ads.deferred.CancellationTokenSource
import com.naver.ads.network.CallerState
import com.naver.ads.network.RequestException
import com.naver.ads.network.UnmarshallException
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import java.util.ArrayList
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CancellationException
import one.adconnection.sdk.internal.AdCaller
import one.adconnection.sdk.internal.AdRenderer
import one.adconnection.sdk.internal.DeferredUtils
import one.adconnection.sdk.internal.RawRequest
import one.adconnection.sdk.internal.RenderAdapterInfo
import one.adconnection.sdk.internal.RequestExecutor
import one.adconnection.sdk.internal.Response
import one.adconnection.sdk.internal.TimeoutScheduler

internal class MediationProcessor(
    private val context: Context,
    private val adParam: AdParam,
) {
    /**
     * Pending ads from the latest ad-call response; each response replaces the previous contents
     * and loadNextAd polls from the head.
     */
    private val adQueue: Queue<Ad> = LinkedList()
    /**
     * Backed by a Handler on the main looper; when it fires it calls reachedToRequestTimeout.
     */
    private val timeoutScheduler = TimeoutScheduler(Handler(Looper.getMainLooper()))
    /**
     * Shared with every renderer constructed in createRenderer, so values written in
     * onAdCallResponse reach the adapter; cancel clears it.
     */
    private val eventBundle = Bundle()
    /**
     * Every state event is appended here and also forwarded to mediationLogListener; nothing in
     * this class removes entries.
     */
    private val stateLogs: MutableList<AdEventFactory.AdEvent> = ArrayList()

    /**
     * One token is shared by the executor and the ad request, so cancel aborts both together.
     */
    private val cancellationTokenSource = CancellationTokenSource()
    private val cancellationToken = cancellationTokenSource.getToken()
    private val requestExecutor = RequestExecutor(cancellationToken)
    /**
     * Built over the executor's future, which requestAds completes with the collected provider
     * signals.
     */
    private val adCallCaller: AdResponseCaller =
        RequestFactory.createAdRequest(adParam, requestExecutor.future, cancellationToken, emptyMap<Any, Any>())

    private var productType: ProductType? = null
    /**
     * Null until requestAds runs; the ad-call time is measured from it, e.g. start 1000 and
     * response at 1350 gives 350.
     */
    private var requestStartTime: Long? = null
    /**
     * Zero means not yet measured; logEvent leaves the value out while it is zero.
     */
    private var adCallResponseTime: Long = 0
    private var responseConfig: EventTracking? = null
    private var mediationLogListener: AdEventHandler? = null
    private var mediationListener: MediationListener? = null
    private var eventReporter: EventTracker? = null
    private var adapterClasses: Set<Class<*>> = emptySet()

    /**
     * Combines the response-level tracking map, postfixed with the ad's encrypted value, with the
     * ad's own map; either missing becomes an empty map. Tracking results go to the
     * mediationLogListener held at this moment.
     */
    private fun createEventReporter(ad: Ad): EventTracker {
        val gfpContainer = responseConfig?.trackingMap?.appendPostfix(ad.encrypted) ?: EventTrackerMap()
        val trackingMap = ad.eventTracking?.trackingMap ?: run {
            NasLogger.debug(TAG, "ad.eventTracking is null")
            EventTrackerMap()
        }

        return EventTracker(gfpContainer, trackingMap, MediationLogForwarder(mediationLogListener))
    }

    /**
     * Takes the first adapter class, in the set's iteration order, whose RenderAdapterInfo lists
     * both the render and creative type and names the same product type; classes without the
     * annotation are skipped. The adapter needs a constructor taking exactly Context, AdParam, Ad,
     * EventTracker and Bundle. Any failure, whether a missing class, missing constructor, throwing
     * constructor or failed cast, surfaces as AdapterNotFoundException.
     */
    @Throws(AdapterNotFoundException::class)
    private fun createRenderer(
        context: Context, adParam: AdParam, ad: Ad,
        renderType: AdProvider, creativeType: CreativeType, productType: ProductType,
        eventReporter: EventTracker,
    ): AdRenderer {
        return try {
            val renderAdapterClass = adapterClasses.firstOrNull { adapter ->
                adapter.getAnnotation(RenderAdapterInfo::class.java)?.let { renderAdapterInfo ->
                    renderType in renderAdapterInfo.renderType
                            && creativeType in renderAdapterInfo.creativeType
                            && renderAdapterInfo.productType == productType
                } ?: false
            }

            if (renderAdapterClass != null) {
                return renderAdapterClass.getDeclaredConstructor(
                    Context::class.java,
                    AdParam::class.java,
                    Ad::class.java,
                    EventTracker::class.java,
                    Bundle::class.java,
                )
                    .newInstance(context, adParam, ad, eventReporter, eventBundle) as AdRenderer
            } else {
                throw AdapterNotFoundException(renderType, creativeType, productType)
            }
        } catch (e: Throwable) {
            // Catches Throwable, which includes the exception thrown just above, so the caller
            // always sees the same exception type.
            throw AdapterNotFoundException(renderType, creativeType, productType)
        }
    }

    fun cancel() {
        InternalGfpSdk.dispatchLog(
            "mediationProcessor.cancel",
            mapOf(
                "productType" to productType?.value,
                "adUnitId" to adParam.adUnitId,
                "adCallResTime" to adCallResponseTime,
            ),
        )

        // onCancel fires only while the ad call is still pending; the clearing below runs either
        // way.
        if (CallerState.FINISHED != adCallCaller.state) {
            cancellationTokenSource.cancel()
            mediationListener?.onCancel()
        }
        adQueue.clear()
        timeoutScheduler.cancel()
        eventBundle.clear()
        // With the listeners nulled, any later timeout, response or error callback reaches no one.
        mediationLogListener = null
        mediationListener = null
        responseConfig = null
        eventReporter = null
    }

    /**
     * Sends a load error with response time 0, but only when loadNextAd has already created a
     * tracker, and then reports through onMediationError rather than onError.
     */
    private fun handleMediationError(error: GfpError) {
        logStateError("OCCURRED_MEDIATION_ERROR", error)

        val eventReportBuilder = EventReporterQueries.Builder()
            .setError(error)
            .setResponseTimeMillis(0)
            .setAdCallResTimeMillis(adCallResponseTime)

        eventReporter?.apply {
            sendLoadError(eventReportBuilder.build())
        }
        mediationListener?.onMediationError(error)
    }

    fun onAdCallResponse(adCallResponse: AdCallResponse) {
        // The response's config is validated first, whether or not it carries any ads.
        InternalGfpSdk.validateCachedInit(config = adCallResponse.config)

        val ads = adCallResponse.ads
        if (ads.isNotEmpty()) {
            logAdCallReceived(adCallResponse)

            this.responseConfig = adCallResponse.eventTracking
            // Clears first so leftovers from an earlier response are never picked.
            adQueue.clear()
            adQueue.addAll(ads)

            requestStartTime?.let {
                adCallResponseTime = System.currentTimeMillis() - it
            }
            // The bundle is filled before the listener is notified and before any renderer is
            // built from it.
            eventBundle.putLong("adcall_response_time", adCallResponseTime)
            eventBundle.putInt("gfp_no", adCallResponse.randomNumber)
            eventBundle.putInt("video_skip_min", adCallResponse.videoSkipMin)
            eventBundle.putInt("video_skip_after", adCallResponse.videoSkipAfter)
            // Without a config these keys stay absent from the bundle.
            adCallResponse.config?.let {
                eventBundle.putParcelable(
                    "active_vew_impression_type",
                    ActiveViewImpressionType.Companion.fromWaterfall(it.viewableImpConfig)
                )
                it.autoPlayConfig?.let { autoPlayConfig ->
                    eventBundle.putParcelable("video_auto_play_config", autoPlayConfig)
                }
                eventBundle.putInt("video_adchoice", it.adChoice)
            }
            mediationListener?.onAdCallResponse(adCallResponse)

            // The listener sees the response first; only then is the first ad picked.
            notifyAdsOrNoFill()
        } else {
            NasLogger.error(TAG, "Ads is empty.")
            // An empty ad list is reported as an init error through notifyError, not as a no-fill.
            notifyError(
                GfpError.createError(
                    GfpErrorType.INIT_ERROR,
                    "GFP_RECEIVED_INVALID_PROPERTY",
                    "Ads is empty.",
                )
            )
        }
    }

    fun requestAds(
        productType: ProductType,
        adapterClasses: Set<Class<*>>,
        requestTimeoutMillis: Long,
        mediationListener: MediationListener,
    ) {
        try {
            // The listener is stored before validation so an empty adapter set can still be
            // reported to it through notifyError.
            mediationListener.also {
                this.mediationListener = it
            }
            this.productType = productType
            this.adapterClasses = validateAdapterClasses(adapterClasses)
            this.requestStartTime = System.currentTimeMillis()
        } catch (e: GfpException) {
            NasLogger.error(TAG, e.message)
            notifyError(e.gfpError)
            // Returning here means no timer, signal collection or ad call is started.
            return
        }

        // Armed before the call is enqueued; only stopTimeout or cancel disarm it.
        timeoutScheduler.schedule(requestTimeoutMillis, object : TimeoutScheduler.TimeoutListener {
            override fun onTimeout() {
                reachedToRequestTimeout()
            }
        })

        DeferredUtils.executeOnDefault {
            // Completes the future the ad request was built on.
            requestExecutor.complete(ProviderRegistry.collectSignals(context, adapterClasses))
        }

        InternalGfpSdk.dispatchLog(
            "mediationProcessor.request",
            mapOf(
                "productType" to productType.value,
                "adapterClasses" to adapterClasses.joinToString(separator = ",") { it.name },
                "adUnitId" to adParam.adUnitId,
                "requestTimeoutMillis" to requestTimeoutMillis,
            ),
        )

        adCallCaller.enqueue(object : AdCaller.Listener {
            override fun onSuccess(caller: AdCaller, response: Response) {
                onAdCallResponse((response.data as AdCallResponse))
            }

            override fun onFailure(caller: AdCaller, exception: Exception) {
                // RequestException maps to a server error, UnmarshallException to a parse error
                // and CancellationException to an internal error; anything else counts as a
                // network error. All are reported through notifyError with the exception's
                // message.
                @Suppress("IMPLICIT_CAST_TO_ANY")
                val pair = when (exception) {
                    is RequestException -> {
                        Pair(
                            GfpErrorType.LOAD_REQUEST_WF_ERROR,
                            "GFP_SERVER_ERROR",
                        )
                    }

                    is UnmarshallException -> {
                        Pair(
                            GfpErrorType.LOAD_PARSE_WF_ERROR,
                            "GFP_INTERNAL_ERROR",
                        )
                    }

                    is CancellationException -> {
                        Pair(
                            GfpErrorType.LOAD_REQUEST_WF_ERROR,
                            "GFP_INTERNAL_ERROR",
                        )
                    }

                    else -> {
                        Pair(
                            GfpErrorType.LOAD_REQUEST_WF_ERROR,
                            "GFP_NETWORK_ERROR",
                        )
                    }
                }
                notifyError(GfpError.createError(pair.first, pair.second, exception.message))
            }

            override fun onRawRequest(rawRequest: RawRequest) {
                // Parses the request query string into key/value pairs; malformed input yields an empty map
                val query = rawRequest.properties.uri.query
                // For example "a=1&b" gives a to "1" and b to "", "k=v=w" keeps only "v", and a
                // repeated key keeps its last value.
                val queries = runCatching {
                    query?.split("&")?.associate {
                        val split = it.split("=")
                        when {
                            split.size == 1 -> split[0] to ""
                            split.size >= 2 -> split[0] to split[1]
                            else -> "" to ""
                        }
                    }
                }.getOrNull() ?: emptyMap()

                // Logs the adapter set stored by requestAds.
                logRequestedAdCall(queries, adapterClasses)
            }
        })
    }

    fun setMediationLogListener(mediationLogListener: AdEventHandler) {
        this.mediationLogListener = mediationLogListener
    }

    /**
     * The tag is lowercased into the log name, so "REQUESTED_AD_CALL" is dispatched as
     * "mediationProcessor.requested_ad_call"; error code, sub-code and message are added only when
     * an error is given.
     */
    private fun logEvent(tag: String, error: GfpError? = null) {
        val args = mutableMapOf<String, Any?>(
            "productType" to productType?.value,
            "adUnitId" to adParam.adUnitId,
        )
        if (adCallResponseTime != 0L) {
            args["adCallResTime"] = adCallResponseTime
        }
        error?.let {
            args["errorCode"] = it.errorCode
            args["errorSubCode"] = it.errorSubCode
            args["errorMessage"] = it.errorMessage
        }
        InternalGfpSdk.dispatchLog("mediationProcessor.${tag.lowercase()}", args)
    }

    /**
     * Each state logger follows the same steps: dispatch the log, build the state event, record it
     * in stateLogs, and forward it to the listener if one is set.
     */
    private fun logRequestedAdCall(params: Map<String, String>, classNames: Set<Class<*>>) {
        logEvent("REQUESTED_AD_CALL")
        val stateLog = AdEventFactory.requestedAdCall(params, classNames)
        stateLogs.add(stateLog)
        mediationLogListener?.handleAdEvent(stateLog)
    }

    /**
     * Empties only the pending ads; the timer and listeners are left as they are.
     */
    fun clearQueue() {
        adQueue.clear()
    }

    /**
     * Reports through onError, unlike handleMediationError, and sends no tracking event.
     */
    fun notifyError(error: GfpError) {
        logStateError("OCCURRED_MEDIATION_ERROR", error)
        mediationListener?.onError(error)
    }

    private fun logAdapterPicked(ad: Ad) {
        logEvent("TRIED_TO_PICK_ADAPTER")
        val stateLog = AdEventFactory.pickAdapterEvent(ad)
        stateLogs.add(stateLog)
        mediationLogListener?.handleAdEvent(stateLog)
    }

    private fun logAdCallReceived(adCallResponse: AdCallResponse) {
        logEvent("RECEIVED_AD_CALL_RESPONSE")
        val stateLog = AdEventFactory.callResponseEvent(adCallResponse)
        stateLogs.add(stateLog)
        mediationLogListener?.handleAdEvent(stateLog)
    }

    private fun logStateError(tag: String, error: GfpError?) {
        logEvent(tag, error)
        val stateLog = AdEventFactory.mediationError(tag, error)
        stateLogs.add(stateLog)
        mediationLogListener?.handleAdEvent(stateLog)
    }

    fun stopTimeout() {
        timeoutScheduler.cancel()
    }

    /**
     * From onAdCallResponse the queue has just been filled with a non-empty list, so that path
     * goes on to loadNextAd.
     */
    private fun notifyAdsOrNoFill() {
        if (adQueue.isNullOrEmpty()) {
            notifyError(
                GfpError.createError(
                    GfpErrorType.LOAD_NO_FILL_ERROR,
                    "GFP_NO_FILL",
                    "Ads is empty."
                )
            )
        } else {
            loadNextAd()
        }
    }

    /**
     * An EMPTY render type counts as a no-fill, yet the tracker still sends attached, rendered,
     * viewable and ack impressions. The builder is shared, so the ack also carries response time
     * 0, the ad-call time and NORMAL stat type.
     */
    private fun handleEmptyRenderType() {
        val error = GfpError.createError(
            GfpErrorType.LOAD_NO_FILL_ERROR,
            "GFP_NO_FILL",
            "Empty render type."
        )
        logStateError("REACHED_TO_EMPTY_RENDER_TYPE", error)

        eventReporter?.apply {
            val eventReportBuilder = EventReporterQueries.Builder()
            sendAttached(eventReportBuilder.build())
            sendRenderedImpression(eventReportBuilder.build())
            sendViewableImpression(eventReportBuilder.build())
            sendAckImpression(
                eventReportBuilder
                    .setResponseTimeMillis(0)
                    .setAdCallResTimeMillis(adCallResponseTime)
                    .setEventTrackingStatType(EventTrackingStatType.NORMAL)
                    .build(),
            )
        }

        mediationListener?.onError(error)
    }

    /**
     * The tracker exists only after loadNextAd has run, so a timeout before any ad is picked is
     * reported only through notifyError.
     */
    internal fun reachedToRequestTimeout() {
        val error = GfpError.createErrorWithStat(
            GfpErrorType.LOAD_REQUEST_TIMEOUT_ERROR,
            "GFP_REQUEST_TIMEOUT",
            null,
            EventTrackingStatType.TIMEOUT,
        )
        eventReporter?.apply {
            // Elapsed time since the request started, or 0 when it was never started
            val responseTime = requestStartTime?.let { System.currentTimeMillis() - it } ?: 0L
            sendLoadError(
                EventReporterQueries.Builder()
                    .setError(error)
                    .setResponseTimeMillis(responseTime)
                    .setAdCallResTimeMillis(adCallResponseTime)
                    .build()
            )
        }
        notifyError(error)
    }

    /**
     * The head ad is removed before validation, so an invalid ad is consumed. Any failed check
     * becomes an INTERNAL_ERROR carrying the check's message.
     */
    private fun loadNextAd() {
        var renderType: AdProvider
        var creativeType: CreativeType
        var productType: ProductType
        var ad: Ad

        try {
            checkNotNull(adQueue.poll()) { "Ad is null." }.also {
                ad = it
            }

            logAdapterPicked(ad)

            // Built before the field checks, so handleMediationError can send a load error for
            // this ad even when its fields are invalid.
            eventReporter = createEventReporter(ad)
            checkNotNull(ad.adInfo) { "AdInfo is null." }

            checkNotNull(AdProvider.fromCode(ad.renderType)) { "Invalid render type." }.also {
                renderType = it
            }
            checkNotNull(CreativeType.fromLabelIgnoreCase(ad.creativeType)) { "Invalid creative type." }.also {
                creativeType = it
            }
            // Reads the product type stored by requestAds, not a value from the ad.
            checkNotNull(this.productType) { "Invalid product type." }.also {
                productType = it
            }
        } catch (e: Exception) {
            handleMediationError(
                GfpError.createError(
                    GfpErrorType.INTERNAL_ERROR,
                    "GFP_RECEIVED_INVALID_PROPERTY",
                    e.message,
                )
            )
            return
        }

        // Checked only after every field has been validated.
        if (renderType == AdProvider.EMPTY) {
            handleEmptyRenderType()
            return
        }

        try {
            mediationListener?.onRendererReady(
                createRenderer(
                    context, adParam, ad,
                    renderType, creativeType, productType,
                    eventReporter!!
                )
            )
        } catch (e: AdapterNotFoundException) {
            NasLogger.error(TAG, e.message ?: "Not found adapter.")
            handleMediationError(e.gfpError)
        }
    }

    /**
     * Checks emptiness only and returns the same set unchanged.
     */
    @Throws(GfpException::class)
    private fun validateAdapterClasses(adapterClasses: Set<Class<*>>): Set<Class<*>> {
        if (adapterClasses.isEmpty()) {
            throw GfpException(
                "There is no adapter available.",
                GfpErrorType.INTERNAL_ERROR,
                "GFP_NOT_REGISTERED_PROVIDER",
                EventTrackingStatType.ERROR
            )
        }
        return adapterClasses
    }

    /**
     * Forwards tracking successes as URLs and failures as name and error to the listener captured
     * at construction; a later setMediationLogListener does not reach existing trackers, and a
     * null listener drops both.
     */
    private class MediationLogForwarder(private val logListener: AdEventHandler?) :
        EventTracker.EventTrackerListener {

        override fun onSuccess(url: String) {
            logListener?.handleUrl(url)
        }

        override fun onFailure(name: String, error: String) {
            logListener?.handleTracking(name, error)
        }
    }

    companion object {
        private val TAG = MediationProcessor::class.java.simpleName
    }
}
