/*
 * Holds an ad SDK's configuration for one media key. Construction restores the last saved config
 * JSON from shared preferences. Unless that copy is younger than its stored refresh interval, it
 * also starts an HttpRequestTask with method GET to the environment's request URL, carrying device
 * query parameters. The companion's onConfigReceived feeds a response JSON into parseConfig, which
 * swaps in a new AdEventPayload and marks the key as initialized. Ad class names are cached in a
 * Hashtable and mirrored into a second preferences file, keyed by media key and the network name
 * from getAdNetworkName.
 */
package one.adconnection.sdk.internal

import android.content.Context
import android.net.Uri
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Hashtable
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Construction runs loadConfig right away, so environmentInfo.mediaKey must already be set, or
 * nothing is restored or requested.
 */
class AdConfigInfo(context: Context, environmentInfo: EnvironmentInfo) {
    private val appContext: Context
    private val environmentInfo: EnvironmentInfo

    /**
     * Starts empty and is replaced whole, only when parseConfig reaches its end without an
     * exception, so getConfig never returns a half-filled payload.
     */
    private var configData = AdEventPayload()

    /**
     * In-memory copy of ad class names keyed "ad_class_<mediaKey>_<name>", checked before the
     * preferences file.
     */
    private val adClassCache = Hashtable<String, String>()

    init {
        this.appContext = context
        this.environmentInfo = environmentInfo
        loadConfig()
    }

    private fun loadConfig() {
        // With no media key there is neither a preferences key to read nor a request key to send,
        // so the default empty config stays.
        val mediaKey = environmentInfo.mediaKey ?: return

        // readStoredString yields "" when nothing is stored and null only when the context is
        // null.
        val savedJson = readStoredString(appContext, "config_data", mediaKey)

        // The saved config is parsed first, so getConfig has data even when the request below is
        // skipped or fails.
        if (savedJson != null && savedJson != "") {
            parseConfig(JSONObject(savedJson))
        }

        val nutime = readStoredLong(appContext, "config_data_utime", mediaKey)
        var interval = readStoredLong(appContext, "config_data_interval", mediaKey)

        // The interval is in seconds; zero, negative or above 3600 falls back to 600, so a stored
        // 7200 becomes 600.
        if (interval <= 0 || interval > 3600) {
            interval = 600
        }
        // A stored config that is still within its refresh interval is used as is.
        if (savedJson != "" && nutime > 0 && nutime > Date().time - interval * 1000) {
            // Example: with interval 600 and nutime written 300000 ms ago, nutime exceeds now
            // minus 600000, so no request is made.
            return
        }

        val mediaKeyForRequest = environmentInfo.mediaKey ?: return
        // Wraps this instance so the response handler can reach it when the reply arrives.
        val lv = Ref.ObjectRef<AdConfigInfo>()
        lv.element = this

        try {
            val requestUrl = environmentInfo.requestUrl
            // buildRequestUrl holds only device parameters; the media key is appended as "key"
            // afterwards.
            val params = buildRequestUrl()
            params.appendQueryParameter("key", mediaKeyForRequest)

            // A null request URL means no request is sent.
            requestUrl?.let { url ->
                HttpRequestTask(ConfigResponseHandler(this, mediaKeyForRequest, lv))
                    .start(url, params, HttpRequestTask.HttpMethod2.GET)
            }
        } catch (e: Exception) {
            var errMsg = e.message
        }
    }
    /**
     * Returns a builder with query parameters only, no scheme or path. JSONObject.getString throws
     * when a key is absent, which loadConfig's try block catches, and then no request is sent.
     */
    fun buildRequestUrl(): Uri.Builder {
        val sb = Uri.Builder()
        sb.appendQueryParameter("udid", environmentInfo.getUdid())
        sb.appendQueryParameter("ty", "A")

        sb.appendQueryParameter("ver", "a_1.1.2")
        sb.appendQueryParameter("os", environmentInfo.getDeviceInfo()?.getString("os"))
        sb.appendQueryParameter("mo", environmentInfo.getDeviceInfo()?.getString("mo"))
        sb.appendQueryParameter("br", environmentInfo.getDeviceInfo()?.getString("br"))
        sb.appendQueryParameter("tm", environmentInfo.getDeviceInfo()?.getString("tm"))
        sb.appendQueryParameter("agent", environmentInfo.getDeviceInfo()?.getString("agent"))

        return sb
    }

    /**
     * Returns the lowercase 32-character hex MD5 of the UTF-8 bytes of text, or null if the MD5
     * algorithm is unavailable.
     */
    fun md5(text: String): String? {
        var digest_hash: String? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(text.toByteArray())
            val byteData = md.digest()
            val hexStr = StringBuffer()
            for (aDigest in byteData) {
                // Adding 0x100 forces three hex digits so substring(1) keeps two with a leading
                // zero: byte 0x0A gives 266, "10a", "0a"; byte -1 gives 511, "1ff", "ff".
                val i: Int = (aDigest.toInt() and 0xff) + 0x100
                var hex = Integer.toHexString(i).substring(1)
                hexStr.append(hex)
            }
            digest_hash = hexStr.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return digest_hash
    }


    /**
     * Each top-level section is optional: xcommon becomes headerJson, xnative becomes footerJson,
     * xsmart becomes extraJson and xschedule becomes bodyJson. Any exception leaves the previous
     * configData and the initialized flag untouched.
     */
    private fun parseConfig(jsonData: JSONObject) {
        val tmpData = AdEventPayload()

        try {
            // Records when the JSON was parsed, not when it was downloaded.
            tmpData.timestamp = Date().getTime()
            // isNull is true both for a missing key and for a JSON null.
            if (!jsonData.isNull("xcommon")) {
                tmpData.headerJson = jsonData.getJSONObject("xcommon")
                if (!tmpData.headerJson!!.isNull("config_url")) {
                    val configUrl = tmpData.headerJson!!.getString("config_url")
                }
                if (!tmpData.headerJson!!.isNull("click_url")) {
                    val clickUrl = tmpData.headerJson!!.getString("click_url")
                }
                if (!tmpData.headerJson!!.isNull("pkg_url")) {
                    val pkgUrl = tmpData.headerJson!!.getString("pkg_url")
                }
                if (!tmpData.headerJson!!.isNull("xad_date")) {
                    val sDate = tmpData.headerJson!!.getString("xad_date")
                }
            }

            if (!jsonData.isNull("xnative")) {
                tmpData.footerJson = jsonData.getJSONObject("xnative")
                if (!tmpData.footerJson!!.isNull("request_url")) {
                    // The xnative section's request_url is stored as adId.
                    tmpData.adId = tmpData.footerJson!!.getString("request_url")
                }
                if (!tmpData.footerJson!!.isNull("demo_url")) {
                    val demoUrl = tmpData.footerJson!!.getString("demo_url")
                }

                // getInt throws when a value cannot be read as an int; the outer catch then
                // discards the whole parse, including sections already read.
                if (!tmpData.footerJson!!.isNull("inters_order")) {
                    val intersOrder = tmpData.footerJson!!.getInt("inters_order")
                }
                if (!tmpData.footerJson!!.isNull("banner_order")) {
                    val bannerOrder = tmpData.footerJson!!.getInt("banner_order")
                }
                if (!tmpData.footerJson!!.isNull("banner_time")) {
                    val bannerTime = tmpData.footerJson!!.getInt("banner_time")
                }
                if (!tmpData.footerJson!!.isNull("wifi_only")) {
                    val wifiOnly = tmpData.footerJson!!.getInt("wifi_only")
                }
            }
            if (!jsonData.isNull("xsmart")) {
                tmpData.extraJson = jsonData.getJSONObject("xsmart")
                if (!tmpData.extraJson!!.isNull("request_url")) {
                    // The xsmart section's request_url is stored as sessionId.
                    tmpData.sessionId = tmpData.extraJson!!.getString("request_url")
                }
                if (!tmpData.extraJson!!.isNull("demo_url")) {
                    val demoUrl = tmpData.extraJson!!.getString("demo_url")
                }
                if (!tmpData.extraJson!!.isNull("inters_order")) {
                    val intersOrder = tmpData.extraJson!!.getInt("inters_order")
                }
                if (!tmpData.extraJson!!.isNull("banner_order")) {
                    val bannerOrder = tmpData.extraJson!!.getInt("banner_order")
                }
                if (!tmpData.extraJson!!.isNull("banner_time")) {
                    val bannerTime = tmpData.extraJson!!.getInt("banner_time")
                }

            }
            if (!jsonData.isNull("xpreload")) {
                val preload = jsonData.getJSONObject("xpreload")
                if (!preload.isNull("interval")) {
                    val nums = preload.getInt("interval")
                }
                if (!preload.isNull("check")) {
                    val nums = preload.getInt("check")
                }
                if (!preload.isNull("display")) {
                    val nums = preload.getInt("display")
                }
            }
            if (!jsonData.isNull("xschedule")) {
                tmpData.bodyJson = jsonData.getJSONObject("xschedule")
                if (!tmpData.bodyJson!!.isNull("inters_use")) {
                    val iUse = tmpData.bodyJson!!.getInt("inters_use")
                }
                if (!tmpData.bodyJson!!.isNull("banner_use")) {
                    val bUse = tmpData.bodyJson!!.getInt("banner_use")
                }
                if (!tmpData.bodyJson!!.isNull("inters_daily_freq")) {
                    var interstitialAds = tmpData.bodyJson!!.getString("inters_daily_freq") == "Y"
                }

            }
            // Commit point: only a fully parsed payload replaces the current one.
            configData = tmpData
            val mediaKey = environmentInfo.mediaKey ?: return

            // Written only after a successful parse; isConfigInitialized reads this flag.
            saveStoredBoolean(appContext, "config_initialized", mediaKey, true)
        } catch (e: Exception) {
        }
    }

    /**
     * All values live in file "one.adconnection.sdk.info" under "group|key". For example, group
     * "config_data" and media key "abc" give "config_data|abc".
     */
    private fun readStoredString(context: Context?, group: String, key: String): String? {
        return context?.getSharedPreferences("one.adconnection.sdk.info", Context.MODE_PRIVATE)
            ?.getString("$group|$key", "")
    }

    /**
     * Returns 0 when the context is null or the value is missing; loadConfig treats 0 as never
     * updated or as an invalid interval.
     */
    private fun readStoredLong(context: Context?, group: String, key: String): Long {
        if (context != null) {
            return context.getSharedPreferences("one.adconnection.sdk.info", Context.MODE_PRIVATE).getLong("$group|$key", 0L)
        }
        return 0
    }

    /**
     * mediaKey is force-unwrapped, so a null throws NullPointerException.
     */
    fun isConfigInitialized(context: Context?, mediaKey: String?): Boolean {
        return readStoredBoolean(context, "config_initialized", mediaKey!!)
    }

    private fun readStoredBoolean(context: Context?, group: String, key: String): Boolean {
        return context?.getSharedPreferences("one.adconnection.sdk.info", Context.MODE_PRIVATE)
            ?.getBoolean("$group|$key", false)
            ?: false
    }

    /**
     * commit writes synchronously and blocks until the value is stored.
     */
    private fun saveStoredBoolean(context: Context?, group: String, key: String, value: Boolean) {
        context?.getSharedPreferences("one.adconnection.sdk.info", Context.MODE_PRIVATE)
            ?.edit()?.putBoolean("$group|$key", value)?.commit()
    }

    val context: Context
        get() = appContext

    fun getConfig(): AdEventPayload? {
        return configData
    }

    /**
     * Uses file "one.adconnection", separate from the config file. The name must match what
     * getAdNetworkName returns for the network, or getAdClass never finds it.
     */
    fun saveAdClass(context: Context?, mediaKey: String, name: String, classname: String) {
        try {
            adClassCache.put("ad_class_" + mediaKey + "_" + name, classname)
            context?.getSharedPreferences("one.adconnection", Context.MODE_PRIVATE)?.run {
                edit().putString("ad_class_" + mediaKey + "_" + name, classname).commit()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Any unlisted id yields "", so all of them share the lookup key "ad_class_<mediaKey>_".
     */
    fun getAdNetworkName(aid: String): String {
        var adName = ""
        if(aid.equals("8")) { // 8 : coupang
            adName = "" + "COUPANG"
        }
        else if(aid.equals("700")) { // 700 : custom0
            adName = "" + "CUSTOM0"
        }
        else if(aid.equals("701")) { // 701 : custom1
            adName = "" + "CUSTOM1"
        }
        else if(aid.equals("702")) { // 702 : custom2
            adName = "" + "CUSTOM2"
        }
        else if(aid.equals("703")) { // 703 : custom3
            adName = "" + "CUSTOM3"
        }
        else if(aid.equals("704")) { // 704 : custom4
            adName = "" + "CUSTOM4"
        }
        else if(aid.equals("711")) { // 711 : house
            adName = "" + "HOUSE"
        }
        return adName;
    }

    fun getAdClass(context: Context?, mediaKey: String, aid: String): String? {
        try {
            // These ids return "" without any lookup.
            if (aid == "7" || aid == "-1" || aid == "711") {
                return ""
            }
            val key = "ad_class_" + mediaKey + "_" + getAdNetworkName(aid)
            // A cache hit wins over the preferences file; values read from preferences are not put
            // into the cache.
            if (adClassCache.containsKey(key)) {
                return adClassCache.get(key)
            }
            // The return inside let exits getAdClass with the stored value, or "" when the key is
            // absent.
            context?.getSharedPreferences("one.adconnection", Context.MODE_PRIVATE)?.let {
                return it.getString(key, "");
            }
        } catch (e: Exception) {
        }
        return ""
    }


    companion object {
        /**
         * Parses the response into configData; it does not itself store the JSON or an update
         * time.
         */
        @JvmStatic
        fun onConfigReceived(lv: AdConfigInfo, response: JSONObject) {
            lv.parseConfig(response)
        }

        /**
         * Uses the same file and "group|key" format as readStoredLong, so values written here are
         * what loadConfig reads for config_data_utime and config_data_interval.
         */
        @JvmStatic
        fun saveStoredLong(
            lv: AdConfigInfo,
            context: Context?,
            group: String,
            key: String,
            value: Long
        ) {
            if (context != null) {
                context.getSharedPreferences("one.adconnection.sdk.info", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("$group|$key", value)
                    .commit()
            }
        }
    }
}
