/*
 * Builds an HTTP POST request that reports one error event as JSON. The request properties are
 * made lazily: they wait for the SDK's advertising-properties deferred, then, on the default
 * executor, combine the event's URL, a JSON content-type header, a timeout and a body from
 * toJsonPayload. The body merges the event's fields with application and device properties read
 * from SdkContext at that moment. The nested factory makes a new request for the same event each
 * time it is given a cancellation token.
 */
package com.naver.ads.internal

import android.net.Uri
import com.naver.ads.deferred.DeferredExecutors
import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import one.adconnection.sdk.internal.AdvertisingProperties
import one.adconnection.sdk.internal.BaseRequest
import one.adconnection.sdk.internal.CancellationToken
import one.adconnection.sdk.internal.Deferred
import one.adconnection.sdk.internal.SdkContext
import one.adconnection.sdk.internal.Request
import org.json.JSONObject

internal class ErrorReportRequest(
    private val errorEvent: ErrorEventLog,
    private val callContext: CancellationToken?,
) : BaseRequest(callContext) {

    /**
     * With lazy delegation, the advertising lookup starts only when requestProperties is first
     * read, and every later read returns that same Deferred.
     */
    override val requestProperties: Deferred<HttpRequestProperties> by lazy {
        SdkContext.getAdvertisingPropertiesDeferred().continueWith({ adIdTask ->
            // Fall back to the default advertising id info when the lookup fails or yields nothing
            val advertisingInfo = if (adIdTask.isSuccessful) {
                adIdTask.result ?: AdvertisingProperties.DEFAULT
            } else {
                AdvertisingProperties.DEFAULT
            }
            // The builder runs inside the continuation, so the request is assembled only after the
            // advertising lookup has finished, whether it succeeded or failed.
            HttpRequestProperties.Builder()
                .uri(Uri.parse(errorEvent.neloUrl))
                .method(HttpMethod.POST)
                .headers(
                    HttpHeaders()
                        .add("Content-Type", "application/json;charset=UTF-8")
                )
                .body(
                    toJsonPayload(advertisingInfo)
                )
                .timeoutMillis(REQUEST_TIMEOUT_MILLIS)
                .build()
        }, DeferredExecutors.defaultExecutor())
    }

    /**
     * Application and device properties are read on each call, so the body shows SdkContext as it
     * is when the properties are built; a null advertiser id is sent as "unknown".
     */
    fun toJsonPayload(payload: AdvertisingProperties): JSONObject {
        val environmentInfo = SdkContext.getApplicationProperties()
        val deviceInfo = SdkContext.getDeviceProperties()

        return JSONObject().apply {
            put("projectName", errorEvent.projectName)
            put("projectVersion", errorEvent.projectVersion)
            put("nasVersion", NAS_VERSION)
            put("nasUserId", errorEvent.userId)
            put("exception", errorEvent.stackTrace)
            put("cause", errorEvent.cause)
            put("body", errorEvent.message)
            put("breadcrumbs", errorEvent.breadcrumbs)
            put("adId", payload.advertiserId ?: "unknown")
            put("isLimitAdTrackingEnabled", payload.isLimitAdTrackingEnabled)
            put("appName", environmentInfo.name)
            put("appVersion", environmentInfo.version)
            put("appPackageName", environmentInfo.packageName)
            put("appInstallerPackageName", SdkContext.getApplicationProperties().installerPackageName)
            put("networkType", deviceInfo.networkType.detailedName)
            put("carrier", deviceInfo.carrier)
            put("manufacturer", deviceInfo.manufacturer)
            put("deviceModel", deviceInfo.deviceModel)
            put("osVersion", deviceInfo.osVersion)
            put("locale", deviceInfo.locale)
            put("isEmulator", deviceInfo.isEmulator)
            put("isRooted", deviceInfo.isRooted)
            put("extras", errorEvent.extras)
        }
    }

    /**
     * The factory holds the event, not a request, so each create call returns a fresh
     * ErrorReportRequest bound to the given token, which may be null.
     */
    class ErrorReportRequestFactory(
        private val errorEvent: ErrorEventLog,
    ) : Request.Factory {
        override fun create(callContext: CancellationToken?): Request = ErrorReportRequest(
            errorEvent = errorEvent,
            callContext = callContext,
        )
    }

    companion object {
        private const val NAS_VERSION = "1.7.0"
        /**
         * The builder takes this value as milliseconds, so 3000 gives a three-second timeout.
         */
        private const val REQUEST_TIMEOUT_MILLIS = 3000
    }
}
