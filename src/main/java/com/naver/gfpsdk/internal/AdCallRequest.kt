/*
 * Builds the GET request for an ad call. The lazily created requestProperties first waits for
 * advertising properties, then builds a URI and sets a User-Agent header and an optional Cookie
 * header. The companion's buildUri blocks until the signals bundle resolves, reads SDK, device,
 * user and init-cache state, and appends each value as a short-keyed query parameter on the server
 * URL. buildAppBidParams and encodeCustomParams flatten bidder values and custom parameters into
 * single encoded strings. buildUriWithSignals is a synchronous path that collects
 * real-time-bidding signals itself. The factory makes one request per cancellation token.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.naver.ads.deferred.DeferredExecutors
import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.provider.ProviderType
import one.adconnection.sdk.internal.AdvertisingProperties
import one.adconnection.sdk.internal.BaseRequest
import one.adconnection.sdk.internal.CancellationToken
import one.adconnection.sdk.internal.Deferred
import one.adconnection.sdk.internal.DeferredUtils
import one.adconnection.sdk.internal.MutableDeferred
import one.adconnection.sdk.internal.IabConsent
import one.adconnection.sdk.internal.Request
import one.adconnection.sdk.internal.SdkContext
import one.adconnection.sdk.internal.ServerUrls
import com.naver.gfpsdk.provider.RTBProviderConfiguration
import one.adconnection.sdk.internal.UriBuilder
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.toQueryString

/**
 * Represents an ad call request that encapsulates all necessary information for making an ad call.
 *
 * This class generates the ad call URL using the provided [adParam] and [signalsBundleDeferred].
 * The [adParam] contains the ad call parameters, while the [signalsBundleDeferred] provides ad signals.
 *
 * @property adParam The [AdParam] object containing the parameters for the ad call.
 * @property signalsBundleDeferred A [Deferred] object that resolves to the ad signals bundle.
 */
class AdCallRequest(
    val adParam: AdParam,
    val signalsBundleDeferred: Deferred<Bundle>,
    override val cancellationToken: CancellationToken?
) :
    BaseRequest(cancellationToken) {

    /**
     * Lazy, so the URI and headers are built once, on first access. Later reads return the same
     * Deferred, so the advertising values and signals captured then are reused for this request.
     */
    override val requestProperties: Deferred<HttpRequestProperties> by lazy {
        // The continuation is given DeferredExecutors.defaultExecutor(), and buildUri inside it
        // blocks until the signals resolve. A lookup that is not successful, or that succeeds with
        // a null result, falls back to AdvertisingProperties.DEFAULT, so the ad call is still
        // built.
        SdkContext.getAdvertisingPropertiesDeferred().continueWith({ deferred ->
            val advertisingProperties =
                deferred.takeIf { it.isSuccessful }?.result ?: AdvertisingProperties.DEFAULT
            val uri = buildUri(
                adParam = adParam,
                advertisingProperties = advertisingProperties,
                signalsBundleDeferred = signalsBundleDeferred
            )
            val requestProperties = HttpRequestProperties.Builder()
                .uri(uri)
                .method(
                    HttpMethod.GET
                )
                .headers(HttpHeaders().apply {
                    set("User-Agent", SdkContext.getUserAgent())
                    // The Cookie header is set only when the user properties hold a non-null
                    // cookie string. An empty string is still sent, because only null is checked.
                    val cookieString = InternalGfpSdk.userProperties.cookie
                    if (cookieString != null) {
                        set("Cookie", cookieString)
                    }
                })
                .build()

            // The lambda's last expression becomes the Deferred's result.
            requestProperties
        }, DeferredExecutors.defaultExecutor())
    }

    /**
     * Companion members can be called without a request instance, so buildUriWithSignals can build
     * the same URL synchronously outside the Deferred chain.
     */
    companion object UrlBuilder {
        /**
         * DeferredUtils.awaitDeferred blocks the calling thread, so this must not be called on the main
         * thread; an interrupt while waiting is rethrown as InterruptedException.
         */
        @Throws(InterruptedException::class)
        fun buildUriWithSignals(adParam: AdParam, context: Context): Uri {
            // Waits on the calling thread for the advertising properties; a null result is
            // replaced by AdvertisingProperties.DEFAULT.
            val advertisingProperties = runCatching {
                DeferredUtils.awaitDeferred(SdkContext.getAdvertisingPropertiesDeferred()) ?: AdvertisingProperties.DEFAULT
            }.getOrDefault(AdvertisingProperties.DEFAULT)
            // The signals are collected synchronously and stored in a MutableDeferred before
            // buildUri is called, so buildUri's wait finds a result already set.
            val defer = MutableDeferred<Bundle>()
            // Only registry entries that are RTBProviderConfiguration instances are passed to
            // signal collection.
            defer.setResult(
                ProviderRegistry.collectRtbSignals(
                    context = context,
                    rtbProviderConfigurations = ProviderRegistry.providerConfigurations.filterIsInstance<RTBProviderConfiguration>()
                )
            )
            return buildUri(adParam, advertisingProperties, defer)
        }

        /**
         * Blocks on signalsBundleDeferred. Parameters are appended in the order of this chain, and
         * the optional ones appear only when their guard holds.
         */
        fun buildUri(
            adParam: AdParam,
            advertisingProperties: AdvertisingProperties,
            signalsBundleDeferred: Deferred<Bundle>
        ): Uri {
            // A failed wait or a null result becomes an empty Bundle. In that case the
            // signal-based bidders are left out of the app-bid string, and the URL is still built.
            val signalsBundle =
                runCatching { DeferredUtils.awaitDeferred(signalsBundleDeferred) }.getOrNull() ?: Bundle()

            val sdkFramework = SdkContext.getApplicationProperties()
            val deviceProperties = SdkContext.getDeviceProperties()
            val userAgent = SdkContext.getUserAgent()

            val sdkProperties = InternalGfpSdk.getSdkProperties()
            val userProperties = InternalGfpSdk.userProperties
            val initResponseCache = InternalGfpSdk.getInitResponseCache()

            // The built URI goes through Checks.checkNotNull before it is returned.
            return Checks.checkNotNull(
                UriBuilder.fromUrl(ServerUrls.getGfpServerUrl())
                    .appendPath("gfp/v1")
                    .appendQueryParameter(AdCallParameterEncoder.KEY_AD_UNIT_ID, adParam.adUnitId)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_CONTENT_INFO, adParam.serializedContentInfo)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_REFERRER, adParam.refererPageUrl)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_CURRENT_PAGE_URL, adParam.currentPageUrl)
                    .appendQueryParameter(
                        AdCallParameterEncoder.KEY_CUSTOM_PARAM, encodeCustomParams(
                            mutableMapOf<String, String?>().apply {
                                // User-level custom parameters go in first and adParam's go in
                                // second, so the ad-specific value wins on a duplicate key. For
                                // example, user {a=1, b=2} with ad {a=9} gives "a:9,b:2", because
                                // the linked map keeps a's first position.
                                putAll(userProperties.customParameters)
                                putAll(adParam.customParam)
                            }
                        )
                    )
                    .appendQueryParameter(AdCallParameterEncoder.KEY_APP_BID, buildAppBidParams(signalsBundle, adParam))
                    .appendQueryParameter(AdCallParameterEncoder.KEY_VIDEO_SINGLE_IMPRESSION, adParam.vsi)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_VIDEO_REWARDED_IMPRESSION, adParam.vri)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_VIDEO_CONTENT_LINEARITY, adParam.vcl)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_VIDEO_SKIPPABLE, adParam.vsd)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_VIDEO_PLAYBACK_RETURN, adParam.vrr)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_BLOCK_ADVERTISER, adParam.blockAdvertiser)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_BLOCK_EXTENSION, adParam.blockExtension)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_AD_ID, advertisingProperties.advertiserId)
                    .appendQueryParameter(
                        AdCallParameterEncoder.KEY_LIMIT_AD_TRACKING,
                        advertisingProperties.limitAdTracking.toQueryString()
                    )
                    .appendQueryParameter(AdCallParameterEncoder.KEY_SDK_VERSION, sdkProperties.getSdkVersion())
                    .appendQueryParameter(AdCallParameterEncoder.KEY_PLATFORM_NAME, "Android")
                    .appendQueryParameter(AdCallParameterEncoder.KEY_APP_VERSION, sdkFramework.getVersion())
                    .appendQueryParameter(AdCallParameterEncoder.KEY_APP_NAME, sdkFramework.getName())
                    .appendQueryParameter(AdCallParameterEncoder.KEY_SERVER_DATE, initResponseCache.serverDate)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_UID, userProperties.getId())
                    .appendQueryParameter(AdCallParameterEncoder.KEY_BIRTHYEAR, userProperties.yearOfBirth)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_UID_CREATE_TIME, userProperties.uidCreateTime)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_ALLOW_DIETARY_LIFE, userProperties.language)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_GENDER, userProperties.getGender()?.code)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_DMP_ABT_CATEGORY, userProperties.abtCategory)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_LOCATION_FLAG, deviceProperties.locationFlag)
                    .appendQueryParameter(
                        AdCallParameterEncoder.KEY_LOCATION_LATITUDE,
                        deviceProperties.getLocation()?.latitude
                    )
                    .appendQueryParameter(
                        AdCallParameterEncoder.KEY_LOCATION_LONGITUDE,
                        deviceProperties.getLocation()?.longitude
                    )
                    .apply {
                        // The vendor ID and its type parameter are appended together, and only
                        // when vendorId is non-null and not blank. The type value is fixed at 2.
                        advertisingProperties.vendorId?.takeIf { it.isNotBlank() }
                            ?.let {
                                appendQueryParameter(AdCallParameterEncoder.KEY_VENDOR_ID, it)
                                appendQueryParameter(AdCallParameterEncoder.KEY_VENDOR_ID_TYPE, 2)
                            }
                    }
                    .appendQueryParameter(AdCallParameterEncoder.KEY_TIMEZONE, initResponseCache.timezone)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_OMP, sdkProperties.omPartnerName)
                    .appendQueryParameter(AdCallParameterEncoder.KEY_ORTB_VERSION, sdkProperties.getSdkVersion())
                    .appendQueryParameter(
                        AdCallParameterEncoder.KEY_NETWORK_TYPE,
                        deviceProperties.getNetworkType().getOrtbTypeNumber()
                    )
                    .apply {
                        // The TC string is appended only when it is non-null and not blank.
                        IabConsent.getTcString()?.takeIf { it.isNotBlank() }
                            ?.let {
                                appendQueryParameter(
                                    AdCallParameterEncoder.KEY_IAB_CCPA_CONSENT,
                                    it
                                )
                            }
                    }
                    .apply {
                        // The US privacy string is appended only when it is non-null and not
                        // blank.
                        IabConsent.getUsPrivacyString()?.takeIf { it.isNotBlank() }
                            ?.let {
                                appendQueryParameter(
                                    AdCallParameterEncoder.KEY_IAB_USP_STRING,
                                    it
                                )
                            }
                    }
                    .apply {
                        // Three states: null leaves the parameter out, true sends 1 and false
                        // sends 0.
                        userProperties.tagForChildDirectedTreatment?.let {
                            appendQueryParameter(
                                AdCallParameterEncoder.KEY_TAG_FOR_CHILD_DIRECTED_FILTERING,
                                if (it) 1 else 0
                            )
                        }
                    }
                    .apply {
                        // Same three states as above: null omits the parameter, true sends 1 and
                        // false sends 0.
                        userProperties.tagForUnderAgeOfConsent?.let {
                            appendQueryParameter(
                                AdCallParameterEncoder.KEY_TAG_FOR_UNDER_AGE_OF_CONSENT,
                                if (it) 1 else 0
                            )
                        }
                    }
                    .appendQueryParameter(AdCallParameterEncoder.KEY_USER_AGENT, userAgent)
                    .build()
            )
        }

        /**
         * Walks appBidderNames in list order. Two values come from adParam and two from the
         * signals bundle. Missing or blank values are dropped, each kept value becomes
         * "gfp_ap:<name>,<encoded value>", and entries are joined with ";". For example, only
         * prebidParameter "x y" gives "gfp_ap:prebid,x%20y", and no values gives "".
         */
        fun buildAppBidParams(signalsBundle: Bundle, adParam: AdParam): String {
            return appBidderNames
                .mapNotNull { bidderName ->
                    when (bidderName) {
                        AdCallParameterEncoder.AppBid.APPBID_NAME_AMAZON -> adParam.apsParameter

                        AdCallParameterEncoder.AppBid.APPBID_NAME_PREBID -> adParam.prebidParameter

                        // Bundle keys are the ProviderType enum constant names, and getString
                        // returns null when a key is absent.
                        AdCallParameterEncoder.AppBid.APPBID_NAME_FAN -> signalsBundle.getString(
                            ProviderType.FAN.name
                        )

                        AdCallParameterEncoder.AppBid.APPBID_NAME_VUNGLE -> signalsBundle.getString(
                            ProviderType.VUNGLE.name
                        )

                        else -> null
                    }?.takeIf { it.isNotBlank() }?.let { appBidParam ->
                        "${AdCallParameterEncoder.AppBid.APPBID_TYPE}:$bidderName,${
                            Uri.encode(
                                appBidParam
                            )
                        }"
                    }
                }
                .joinToString(AdCallParameterEncoder.AppBid.APPBID_SEPARATOR)
        }

        // Keeps only entries with non-blank keys and values, joined as "key:value" pairs.
        fun encodeCustomParams(customParam: Map<String, String?>): String {
            // Uri.encode escapes ':' and ',' inside keys and values, so they cannot be mistaken
            // for separators. For example, {"k 1"="v", ""="x", "n"=null} gives "k%201:v". Entries
            // keep the map's iteration order.
            return customParam
                .filterKeys { it.isNotBlank() }
                .filterValues { !it.isNullOrBlank() }
                .entries.joinToString(",") { (k, v) ->
                    "${Uri.encode(k)}:${Uri.encode(v)}"
                }
        }

        /**
         * Short query-string key names. The object is private, so only this companion reads them.
         */
        private object AdCallParameterEncoder {
            const val KEY_AD_UNIT_ID = "u"
            const val KEY_CONTENT_INFO = "cti"
            const val KEY_REFERRER = "r"
            const val KEY_CURRENT_PAGE_URL = "c"
            const val KEY_CUSTOM_PARAM = "p"
            const val KEY_APP_BID = "aap"
            const val KEY_VIDEO_SINGLE_IMPRESSION = "vsi"
            const val KEY_VIDEO_REWARDED_IMPRESSION = "vri"
            const val KEY_VIDEO_CONTENT_LINEARITY = "vcl"
            const val KEY_VIDEO_SKIPPABLE = "vsd"
            const val KEY_VIDEO_PLAYBACK_RETURN = "vrr"
            const val KEY_BLOCK_ADVERTISER = "ba"
            const val KEY_BLOCK_EXTENSION = "bx"
            const val KEY_AD_ID = "ai"
            const val KEY_LIMIT_AD_TRACKING = "oo"
            const val KEY_SDK_VERSION = "sv"
            const val KEY_PLATFORM_NAME = "sn"
            const val KEY_APP_VERSION = "av"
            const val KEY_APP_NAME = "an"
            const val KEY_SERVER_DATE = "dip"
            const val KEY_UID = "uid"
            const val KEY_BIRTHYEAR = "yob"
            const val KEY_UID_CREATE_TIME = "uct"
            const val KEY_ALLOW_DIETARY_LIFE = "ul"
            const val KEY_GENDER = "g"
            const val KEY_DMP_ABT_CATEGORY = "abt"
            const val KEY_LOCATION_FLAG = "dl"
            const val KEY_LOCATION_LATITUDE = "dlt"
            const val KEY_LOCATION_LONGITUDE = "dln"
            const val KEY_VENDOR_ID = "iv"
            const val KEY_VENDOR_ID_TYPE = "ivt"
            const val KEY_TIMEZONE = "t"
            const val KEY_OMP = "omp"
            const val KEY_ORTB_VERSION = "omv"
            const val KEY_NETWORK_TYPE = "nt"
            const val KEY_IAB_CCPA_CONSENT = "iabtcstring"
            const val KEY_IAB_USP_STRING = "iabuspstring"
            const val KEY_TAG_FOR_CHILD_DIRECTED_FILTERING = "tfcd"
            const val KEY_TAG_FOR_UNDER_AGE_OF_CONSENT = "tfua"
            const val KEY_USER_AGENT = "ua"

            /**
             * Pieces of the app-bid format: the type prefix, bidder names matched in
             * buildAppBidParams, and the entry separator.
             */
            object AppBid {
                const val APPBID_TYPE = "gfp_ap"
                const val APPBID_NAME_AMAZON = "amznhb"
                const val APPBID_NAME_PREBID = "prebid"
                const val APPBID_NAME_FAN = "fb"
                const val APPBID_NAME_VUNGLE = "vungle"
                const val APPBID_SEPARATOR = ";"
            }
        }

        /**
         * The order of this list sets the order of entries in the app-bid parameter.
         */
        private val appBidderNames = listOf(
            AdCallParameterEncoder.AppBid.APPBID_NAME_AMAZON,
            AdCallParameterEncoder.AppBid.APPBID_NAME_PREBID,
            AdCallParameterEncoder.AppBid.APPBID_NAME_FAN,
            AdCallParameterEncoder.AppBid.APPBID_NAME_VUNGLE
        )
    }

    /**
     * Holds one adParam and one signals Deferred. Each create call returns a new request that
     * shares them and differs only in its token.
     */
    class AdCallRequestFactory(
        val adParam: AdParam,
        val signalsBundle: Deferred<Bundle>
    ) : Request.Factory {
        override fun create(cancellationToken: CancellationToken?): Request {
            return AdCallRequest(adParam, signalsBundle, cancellationToken)
        }
    }

    /**
     * Equal when adParam, the signals Deferred (by its own equals) and the cancellation token all
     * match. Two requests from one factory with the same token therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdCallRequest) {
            return false
        }
        if (adParam != other.adParam) {
            return false
        }
        if (signalsBundleDeferred != other.signalsBundleDeferred) {
            return false
        }
        if (cancellationToken != other.cancellationToken) {
            return false
        }
        return true
    }

    /**
     * Uses the same three fields as equals, so equal requests hash alike; a null token adds 0.
     */
    override fun hashCode(): Int {
        var result = adParam.hashCode()
        result = 31 * result + signalsBundleDeferred.hashCode()
        result = 31 * result + (cancellationToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdCallRequest(adParam=$adParam, signalsBundleDeferred=$signalsBundleDeferred, cancellationToken=$cancellationToken)"
    }
}
