/*
 * Requests native ads over HTTP and throttles repeated identical requests with a per-request cache
 * of CertTimerState entries. init must supply the AdConnector first; without it requestNativeAd
 * returns without notifying anyone. Each request is keyed by the config's md5 of its full request
 * text. Empty results (200), network failures (300) and unparsable responses (400) are stored
 * under that key, so a later identical request within the wait window gets the stored code through
 * onError instead of a network call. Each returned creative is reported as loaded only when both
 * of its images are already disk-cached; otherwise the downloads start.
 */
package one.adconnection.sdk.internal

import android.content.Context
import one.adconnection.sdk.AdConnector
import org.json.JSONObject
import java.util.Date
import java.util.Hashtable

class NativeAdRequester {
    private var adConnector: AdConnector? = null
    private var context: Context? = null
    /**
     * Hashtable rejects null keys, so a null referKey makes containsKey throw, and the outer catch
     * reports 100.
     */
    private var cache: Hashtable<String?, CertTimerState>? = Hashtable()

    companion object {
        @Volatile
        private var instance: NativeAdRequester? = null

        // Double-checked locking with the @Volatile field means concurrent first calls still
        // create only one instance.
        fun getInstance(): NativeAdRequester {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance =
                        NativeAdRequester()
                }
            }
            return instance!!
        }
    }

    /**
     * Replaces any entry for referKey with a fresh inactive state stamped now, keeping the status
     * code in attemptCount. A non-positive intervalSeconds leaves CertTimerState's default
     * interval.
     */
    private fun updateCache(referKey: String, status: Int, intervalSeconds: Int) {
        try {
            val certTimerState: CertTimerState
            if (cache == null) cache =
                Hashtable()
            certTimerState = CertTimerState()
            certTimerState.isActive = false
            certTimerState.attemptCount = status
            certTimerState.lastSentDate = Date()
            if (intervalSeconds > 0) certTimerState.intervalSeconds =
                intervalSeconds
            // For 300 the retry index advances from the previous entry and wraps after the last
            // interval: with four intervals, successive failures give 1, 2, 3, 0. Without a
            // previous entry, or for other codes, retryCount keeps its default.
            if (status == 300) {
                val nowState: CertTimerState? = cache!![referKey]
                if (nowState != null) if (nowState.retryCount < RetryIntervals.getIntervals().size - 1
                ) certTimerState.retryCount =
                    nowState.retryCount + 1 else certTimerState.retryCount = 0
            }
            cache!![referKey] = certTimerState
        } catch (ignored: Exception) {
        }
    }

    /**
     * call init
     *
     * @param context [Context]
     * @param adConnector [AdConnector]
     *
     * @see one.adconnection.sdk.AdConnector
     */
    fun init(context: Context?, adConnector: AdConnector) {
        // The context is only used later, when images are downloaded.
        this.context = context
        this.adConnector = adConnector
    }

    /**
     * Request native Ad
     *
     * @param objAd [JSONObject] type(int), count(int), mediaKey(String)
     */
    fun requestNativeAd(objAd: JSONObject) {
        // Set when a cached outcome is reported, which skips the network call.
        var bUseCache = false
        try {
            // objAd must carry the listener object itself under "adListener"; a missing key throws
            // here and is reported as 100.
            val listener =
                objAd["adListener"] as NativeAdListener?

            val strHostUrl = objAd.getString("url")
            val strMediaKey = objAd.getString("mediaKey")
            val type = objAd.getInt("type")
            val count = objAd.getInt("count")
            val prod = objAd.getInt("prod")

            if (!objAd.isNull("force")) {
                objAd.getString("force")
            }
            if (strHostUrl == null) return
            if (strMediaKey == null) return
            // A zero count returns without any listener callback.
            if (count == 0) return
            val b: AdConnector = adConnector ?: return

            // Create request URI
            val eConfig = b.configInfo ?: return
            val builder = eConfig.buildRequestUrl()
            builder.appendQueryParameter("key", strMediaKey)
            builder.appendQueryParameter("type", "" + type.toString())
            builder.appendQueryParameter("prod", "" + prod.toString())
            builder.appendQueryParameter("count", "" + count.toString())
            val refUri = builder.build()
            // The key covers host plus the full encoded query, including whatever buildRequestUrl
            // adds. Requests with the same key, type, prod and count to the same host therefore
            // share one cache entry.
            var bodyText = strHostUrl
            bodyText = bodyText + "?" + refUri.encodedQuery
            val referKey: String? = b.configInfo?.md5(bodyText)
            val adResponseListener = object : AdResponseListener {
                override fun onSuccess(resultText: String) {
                    var hasNoAd = true
                    try {
                        // check result code
                        val jsonResponse = JSONObject(resultText)
                        // Any result other than "0" is handled like an empty list: cached as 200,
                        // then onError(200).
                        val data = if ("0" == jsonResponse.getString("result")
                        ) jsonResponse.getJSONArray("listNativeCreatives") else {
                            null
                        }
                        if (data != null && data.length() != 0) {

                            // Download image
                            hasNoAd = false
                            // onAdCount is called once, before the per-creative prefetch.
                            if (listener != null) listener.onAdCount(data.length())
                            for (i in 0 until data.length()) {
                                val nativeAdJson = data.getJSONObject(i)
                                prefetchAdImages(this@NativeAdRequester, nativeAdJson, listener)
                            }
                        }
                        if (hasNoAd) {
                            // The -1 keeps the default interval, so this stores the same kind of
                            // entry as recordStatus.
                            if (referKey != null) recordStatusWithRetry(
                                this@NativeAdRequester,
                                referKey,
                                200,
                                -1
                            )
                            if (listener != null) listener.onError(200)
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown by the listener's own callbacks also land here and are
                        // recorded as 400.
                        if (referKey != null) recordStatus(
                            this@NativeAdRequester,
                            referKey,
                            400
                        )
                        if (listener != null) listener.onError(400)
                    }
                }

                override fun onFailure(errMsg: String) {
                    // Stored as 300, which later uses the RetryIntervals schedule instead of
                    // intervalSeconds.
                    if (referKey != null) recordStatus(
                        this@NativeAdRequester,
                        referKey,
                        300
                    )
                    if (listener != null) listener.onError(300)
                }
            }
            if (cache!!.containsKey(referKey)) {

                // Provide cache info
                var nowState: CertTimerState? = cache!![referKey]
                val date: Date = Date()
                if (nowState != null) {
                    // An active entry is removed whatever its age, and the request then goes to
                    // the network.
                    if (nowState.isActive) {
                        if (nowState.lastSentDate!!.time < date.getTime() - 1 * 60 * 1000) {
                            cache!!.remove(referKey)
                        } else {
                            cache!!.remove(referKey)
                        }
                    } else {
                        if (nowState.attemptCount == 300) {
                            // the entry is kept: its retryCount selects the next retry interval
                            if (nowState.lastSentDate!!.time >= date.getTime() - RetryIntervals.getIntervals()[nowState.retryCount] * 1000
                            ) {
                                bUseCache = true
                                listener?.onError(nowState.attemptCount)
                            }
                        } else {
                            // Example: with intervalSeconds 60, a stored 200 from 45 s ago is
                            // reported again; one from 70 s ago is removed and a new request is
                            // made.
                            if (nowState.lastSentDate!!.time < date.getTime() - nowState.intervalSeconds * 1000
                            ) {
                                cache!!.remove(referKey)
                            } else {
                                bUseCache = true
                                listener?.onError(nowState.attemptCount)
                            }
                        }
                    }
                }
            }
            if (!bUseCache) {
                // Results arrive only through adResponseListener, which updates the cache and the
                // listener.
                val http = HttpRequestTask(adResponseListener)
                http.start(
                    strHostUrl,
                    builder,
                    HttpRequestTask.HttpMethod2.GET
                )
            }
        } catch (e: Exception) {
            try {
                // The listener is read again because the first one is out of scope here. If that
                // read also fails, nothing is reported.
                val listener =
                    objAd["adListener"] as NativeAdListener?
                listener?.onError(100)
            } catch (e2: Exception) {
            }
        }
    }

    /**
     * download images from refLinks
     *
     * @param refLinks array of links
     */
    private fun downloadImages(refLinks: Array<String>) {
        // Each link starts an async download with no callback. Nothing happens when init has not
        // set a connector.
        for (s in refLinks) {
            if (adConnector != null) {
                adConnector!!.downloadAsyncImage(s, null, context)
            }
        }
    }

    private fun recordStatus(ml: NativeAdRequester, referKey: String, status: Int) {
        // -1 means the entry keeps CertTimerState's default interval.
        ml.updateCache(referKey, status, -1)
    }

    private fun recordStatusWithRetry(
        ml: NativeAdRequester, referKey: String,
        status: Int, intervalSeconds: Int,
    ) {
        ml.updateCache(
            referKey,
            status,
            intervalSeconds
        )
    }

    /**
     * onAdLoaded fires only when both icon_furl and detail_furl are already on disk. Otherwise
     * only the missing images are downloaded and onAdNotReady is reported. A missing key also ends
     * in onAdNotReady.
     */
    private fun prefetchAdImages(
        ml: NativeAdRequester,
        nativeAdJson: JSONObject,
        listener: NativeAdListener?,
    ) {
        try {
            // == true turns a null connector into false, which leads to a download attempt that
            // downloadImages then skips.
            val bIcon = ml.adConnector?.isDiskCache(nativeAdJson.getString("icon_furl")) == true
            val bImage = ml.adConnector?.isDiskCache(nativeAdJson.getString("detail_furl")) == true
            if (bIcon && bImage) {
                if (listener != null) listener.onAdLoaded(nativeAdJson)
            } else {
                if (!bIcon && !bImage) {
                    val refLinks = arrayOf(
                        nativeAdJson.getString("icon_furl"),
                        nativeAdJson.getString("detail_furl")
                    )
                    ml.downloadImages(refLinks)
                } else if (!bIcon) {
                    val refLinks = arrayOf(nativeAdJson.getString("icon_furl"))
                    ml.downloadImages(refLinks)
                } else {
                    if (!bImage) {
                        val refLinks = arrayOf(nativeAdJson.getString("detail_furl"))
                        ml.downloadImages(refLinks)
                    }
                }
                listener?.onAdNotReady()
            }
        } catch (ex: Exception) {
            if (listener != null) listener.onAdNotReady()
        }
    }
}
