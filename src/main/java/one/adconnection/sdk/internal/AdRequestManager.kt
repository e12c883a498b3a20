/*
 * Builds an ad request from a JSON description, sends it as a POST through HttpRequestTask and
 * reports the outcome to the AdListener carried inside that JSON. Failed outcomes are stored in an
 * in-memory Hashtable keyed by the MD5 sign of the full request URL, and later calls with the same
 * parameters can be answered from that entry instead of the network. A single shared instance
 * comes from getInstance. init must supply the AdConnector first; without it, or without its
 * configInfo, requestAd returns silently.
 */
package one.adconnection.sdk.internal

import android.content.Context
import android.net.Uri
import one.adconnection.sdk.AdConnector
import org.json.JSONObject
import java.util.Date
import java.util.Hashtable
import java.util.LinkedList

/**
 * 광고 서버로 요청을 보내고 응답을 반환하는 클래스 입니다.
 *
 */
class AdRequestManager {
    private var adConnector: AdConnector? = null
    /**
     * Key is the MD5 sign of the full request URL; the value holds the recorded code, time and
     * retry index. Only recordRequest adds entries, and only for codes 300 and 400.
     */
    private var cache:Hashtable<String, AdCacheEntry>? = null // URL, Code
    private val queue = LinkedList<HttpRequestTask>()

    init {
        cache = Hashtable()
    }

    /**
     * Only the connector is kept; requestAd reads its configInfo on every call.
     */
    fun init(context: Context?, amc: AdConnector) {
        this.adConnector = amc
    }

    /**
     * Every key (adListener, url, mediaKey, type, prod, width, height) is required. A missing key
     * or a wrong type throws, the outer catch swallows it, and the listener is never called.
     */
    fun requestAd(jsonObj: JSONObject) {
        try {
            val listener = jsonObj.get("adListener") as AdListener
            var url = jsonObj.getString("url")
            var key = jsonObj.getString("mediaKey")
            val type = jsonObj.getInt("type")
            val prod = jsonObj.getInt("prod")
            val width = jsonObj.getInt("width")
            val height = jsonObj.getInt("height")
            val mediaKey = key
            if (url == null) {
                return
            }
            if (mediaKey == null) {
                return
            }
            if (adConnector == null) {
                return
            }

            val configInfo = adConnector!!.configInfo
            if (configInfo == null) {
                return
            }

            // The parameters are appended after whatever the base builder from configInfo already
            // holds, so the same inputs always yield the same query and therefore the same sign.
            val reqData: Uri.Builder = configInfo.buildRequestUrl()
            reqData.appendQueryParameter("key", ""+mediaKey)
            reqData.appendQueryParameter("type", ""+type.toString())
            reqData.appendQueryParameter("prod", ""+prod.toString())
            reqData.appendQueryParameter("width", ""+width.toString())
            reqData.appendQueryParameter("height", ""+height.toString())

            val uri = reqData.build()
            // This string is used only to compute the cache key. The request itself is sent with
            // url and reqData.
            val fullUrl: String = url + "?" + uri.encodedQuery

            val urlSign = adConnector!!.configInfo?.md5(fullUrl)

            val responseListener = object : AdResponseListener {
                // Success is reported only when result is "0" and data.count is 1. Any other
                // result or count gives onError(200), which is not cached. A parse failure, such
                // as a missing interval, gives onError(400) and is cached.
                override fun onSuccess(response: String) {
                    try {
                        val json = JSONObject(response)
                        var isReqError = true
                        val result = json.getString("result")
                        if (result == "0") {
                            val data = json.getJSONObject("data")
                            val interval = data.getInt("interval")
                            if (!data.isNull("count")) {
                                val count = data.getInt("count")
                                if (count == 1) {
                                    try {
                                        listener?.onSuccess(data)
                                        isReqError = false
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                        if (isReqError) {
                            listener?.onError(200)
                        }
                    } catch (e: Exception) {
                        e.toString()
                        e.message
                        if (urlSign != null) {
                            recordRequest(urlSign, 400)
                        }
                        listener?.onError(400)
                    }
                }

                // Transport failure is cached as 300, which moves the entry to the next retry
                // interval.
                override fun onFailure(response: String) {
                    if (urlSign != null) {
                        recordRequest(urlSign, 300)
                    }
                    listener?.onError(300)
                }

            }

            // If this flag ends true, the listener has already been answered from the cache and no
            // request is sent.
            var checkCall = false
            if (cache!!.containsKey(urlSign)) {
                val cacheEntry = cache!![urlSign]
                val currentDate = Date()
                if (cacheEntry != null) {
                    // An expired entry is dropped on both time branches, so the request always
                    // goes out.
                    if (cacheEntry.isExpired()) { // 캐시가 만료되었을때
                        val lastSec: Long = cacheEntry.getDate()?.getTime()!!

                        if (lastSec < (currentDate.getTime() - 60 * 1000)) {
                            cache!!.remove(urlSign)
                            checkCall = false
                        } else {
                            cache!!.remove(urlSign)
                            checkCall = false
                        }
                    } else {
                        // While the entry is 300, repeats are blocked for the interval at the
                        // entry's retry index. If that interval were 30 s, a failure 10 s ago
                        // returns onError(300) at once, and one 40 s ago sends a new request.
                        if (cacheEntry.getCode() == 300) { // 서버 에러
                            val lastSec: Long = cacheEntry.getDate()?.getTime()!!

                            if (lastSec >= currentDate.getTime() - RetryIntervals.getIntervals()[cacheEntry.getRetryIndex()] * 1000) {
                                checkCall = true // 서버 조회 하지 않고 캐시만 확인
                                listener?.onError(cacheEntry.getCode())
                            } else {
                                checkCall = false // 서버 조회 진행하고 에러 횟수 up
                            }
                        } else {    // 오류 아님
                            // This covers every other code, so in practice 400. It is blocked for
                            // getExpireSeconds; recordRequest is never given expireSec here, so
                            // AdCacheEntry's own value applies.
                            val lastSec: Long = cacheEntry.getDate()?.getTime()!!

                            if (lastSec >= currentDate.getTime() - cacheEntry.getExpireSeconds() * 1000) { // 아직 재호출 시간 아님
                                checkCall = true;
                                listener?.onError(cacheEntry.getCode())
                            } else { // 만료되지 않고 재호출 시간 됨
                                cache!!.remove(urlSign)
                                checkCall = false
                            }
                        }
                    }
                }
            }

            if (!checkCall) {
                // Sent with the base url and the builder, not fullUrl; results arrive in
                // responseListener.
                HttpRequestTask(responseListener).start(url, reqData, HttpRequestTask.HttpMethod2.POST)
            }
        } catch (e: Exception) {
            e.toString()
            e.message
        }
    }

    /**
     * Each call replaces the previous entry with a fresh one stamped now. For code 300, the retry
     * index advances from whatever entry was stored, whatever its code: with three intervals it
     * goes 0→1→2→0. With no earlier entry, the index keeps AdCacheEntry's default.
     */
    private fun recordRequest(urlSign: String, code: Int, expireSec: Int = -1) {
        try {
            if (cache == null)
                cache = Hashtable<String, AdCacheEntry>()
            val entry: AdCacheEntry = AdCacheEntry()
            entry.setExpired(false)
            entry.setCode(code)
            entry.setDate(Date())
            if (expireSec > 0)
                entry.setExpireSeconds(expireSec)

            // 재시도 오류가 반복되면 다음 재시도 간격으로 넘어가고, 마지막 간격 이후에는 처음으로 돌아간다
            if (code == 300) {
                val oldCacheEntry = cache!!.get(urlSign)
                if (oldCacheEntry != null) {
                    if (oldCacheEntry.getRetryIndex() < RetryIntervals.getIntervals().size - 1) {
                        val nextRetryIndex = oldCacheEntry.getRetryIndex() + 1
                        entry.setRetryIndex(nextRetryIndex)
                    } else {
                        entry.setRetryIndex(0)
                    }
                }
            }
            cache!!.put(urlSign, entry)
        } catch (e: Exception) {
        }
    }


    companion object {
        @Volatile private var instance: AdRequestManager? = null

        /**
         * Double-checked locking: the lock is taken only while no instance exists yet.
         */
        fun getInstance(): AdRequestManager =
            instance ?: synchronized(this) {
                instance ?: AdRequestManager().also { instance = it }
            }
    }
}
