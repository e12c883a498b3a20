/*
 * Fills macro placeholders in tracking URL templates and fires each resolved URL as a GET request.
 * sendTrackingUrls runs every template through resolveUrl, which merges the caller's values with
 * device and SDK values and substitutes them via replaceMacros. Any remaining bracketed name found
 * in Macro.names is then set to -1. Templates that fail to become request properties are dropped,
 * and each remaining request is handed to DeferredUtils.executeOnDefault.
 */
package com.naver.ads.internal.video

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import one.adconnection.sdk.internal.DeferredUtils
import one.adconnection.sdk.internal.SdkContext
import one.adconnection.sdk.internal.HttpAdRequest
import one.adconnection.sdk.internal.HttpRequestBodies

internal object TrackingUrlSender {

    fun sendTrackingUrls(urlTemplates: List<String>, macros: Map<String, String>) {
        val resolvedUrlList = resolveAll(urlTemplates, macros)
        // Any exception while parsing the URI or building the properties turns that entry into
        // null. One malformed URL is therefore skipped instead of aborting the others.
        val requestProperties = resolvedUrlList.mapNotNull {
            runCatching {
                HttpRequestProperties.Builder()
                    .uri(Uri.parse(it))
                    .method(HttpMethod.GET)
                    .headers(HttpHeaders().set("User-Agent", SdkContext.getUserAgent()))
                    .build()
            }.getOrNull()
        }

        // Every request carries the same User-Agent header. The return value of executeOnDefault
        // is discarded, so this method neither waits for nor reports the outcome.
        requestProperties.map { HttpAdRequest(HttpRequestBodies.Properties(it), null, emptyMap<Any, Any>()) }.forEach { request ->
            DeferredUtils.executeOnDefault {
                request.execute()
            }
        }
    }

    fun sendTrackingUrl(urlTemplate: String, macros: Map<String, String>) {
        sendTrackingUrls(listOf(urlTemplate), macros)
    }

    fun currentTimestamp(): String {
        // Locale.US keeps the digits ASCII, and the Z pattern prints the default zone's offset,
        // such as +0900.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply {
            timeZone = TimeZone.getDefault()
        }.format(Date())
    }

    @VisibleForTesting
    fun resolveAll(trackingUrls: List<String>, valueMap: Map<String, String>): List<String> {
        return trackingUrls.map {
            resolveUrl(it, valueMap)
        }.toList()
    }

    /**
     * Replaces placeholders in tracking urls with the corresponding values.
     */
    fun replaceMacros(trackingUrl: String, valueMap: Map<String, String?>): String {
        var resolvedUrl = trackingUrl
        // Null or blank values are filtered out, leaving their placeholders in place. A name
        // matches with [ or %% on either side, so with CACHEBUSTING = 12345678, both
        // a?cb=[CACHEBUSTING] and a?cb=%%CACHEBUSTING%% become a?cb=12345678. Values are
        // URI-encoded before insertion.
        valueMap.filterValues { !it.isNullOrBlank() }.forEach { (name, value) ->
            val regex = Regex("(?:\\[|%%)($name)(?:]|%%)")
            val encodedValue = Uri.encode(value)
            resolvedUrl = regex.replace(resolvedUrl, encodedValue)
        }
        return resolvedUrl
    }

    fun resolveUrl(trackingUrl: String, valueMap: Map<String, String>): String {
        var resolvedUrl = trackingUrl

        // SDK values are put after the caller's map is copied, so they override caller entries
        // with the same key. A null advertiser id is then dropped by the filter in replaceMacros.
        val updateValueMap = valueMap.toMutableMap<String, String?>().apply {
            val adIdInfo = SdkContext.getAdvertisingProperties()
            put("IFA", adIdInfo.advertiserId)
            put("IFATYPE", "aaid")
            put("LIMITADTRACKING", if (adIdInfo.isLimitAdTrackingEnabled) "1" else "0")
            put("DEVICEUA", SdkContext.getUserAgent())
            put("SERVERSIDE", "0")
            put("TIMESTAMP", currentTimestamp())

            // One cache buster per call feeds all three keys. They match within one URL but differ
            // between URLs.
            val cacheBuster = generateCacheBuster()
            put("CACHEBUSTING", cacheBuster)
            put("RANDOM", cacheBuster)
            put("random", cacheBuster)
        }

        resolvedUrl = replaceMacros(resolvedUrl, updateValueMap)

        // Second pass: the lookahead collects bracket-free text directly before a ], for example
        // ADPLAYHEAD from x?p=[ADPLAYHEAD]. Only names listed in Macro.names get -1, and unknown
        // names stay as written.
        val macros = "[^\\[\\]]+(?=])".toRegex().findAll(resolvedUrl).map { it.value }.toList()
        if (macros.isNotEmpty()) {
            resolvedUrl = replaceMacros(resolvedUrl, macros.mapNotNull { macro ->
                if (Macro.names().contains(macro)) {
                    macro to "-1"
                } else {
                    null
                }
            }.toMap())
        }
        return resolvedUrl
    }

    fun generateCacheBuster(): String {
        val random = SecureRandom()
        // nextInt(90000000) yields 0 to 89999999, so the result always lies between 10000000 and
        // 99999999, giving eight digits.
        return (10000000 + random.nextInt(90000000)).toString()
    }
}
