/*
 * Holds one ad response and builds it either from a JSON object through the companion parser or
 * from a Parcel through CREATOR. The Parcel layout is positional: writeToParcel and
 * createFromParcel must handle the same fields in the same order. Nullable nested objects carry a
 * leading 0/1 flag, and the list and map carry a leading size. equals, hashCode and toString all
 * use the raw constructor values, including baseUrlValue rather than the resolved baseUrl.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import one.adconnection.sdk.internal.JsonParser
import one.adconnection.sdk.internal.ServerUrls
import org.json.JSONObject

internal class AdInfo(
    val adm: String,
    val responseSize: AdSize?,
    val requestSizes: List<AdSize>,
    val sdkRequestInfo: Map<String, String>,
    val timeout: Long,
    val template: String,
    val bidPrice: String,
    val nativeData: NativeData?,
    val adStyle: AdStyle?,
    val adChoice: AdChoice?,
    val expireTime: Long,
    private val baseUrlValue: String?,
    val videoLoadTimeout: Long,
    val rewardedInfo: RewardedInfo?,
    val creativeId: String,
) : Parcelable {
    /**
     * Worked out again on each access: a null, empty or whitespace-only stored value falls back to
     * ServerUrls.getGfpServerUrl(). Because only the raw value is parcelled, the fallback still
     * applies after unparcelling.
     */
    val baseUrl
        get() = baseUrlValue.takeUnless { it.isNullOrBlank() } ?: ServerUrls.getGfpServerUrl()

    /**
     * Computed once at construction by scaling by 1000, for example an exp of 300 gives 300000.
     */
    val expireTimeMillis = expireTime * 1000

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Changing the order of any write here needs the same change in createFromParcel, because
        // the reader depends on position alone.
        out.writeString(adm)
        // The flag lets the reader decide whether to return null or call AdSize.CREATOR; the same
        // pattern is used for nativeData, adStyle, adChoice and rewardedInfo.
        if (responseSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            responseSize.writeToParcel(out, flags)
        }
        // The count goes first so the reader can size its MutableList and read exactly that many
        // AdSize entries.
        out.writeInt(requestSizes.size)
        requestSizes.forEach {
            it.writeToParcel(out, flags)
        }
        // Entries are written as key then value, in the map's iteration order, after the entry
        // count.
        out.writeInt(sdkRequestInfo.size)
        sdkRequestInfo.entries.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
        out.writeLong(timeout)
        out.writeString(template)
        out.writeString(bidPrice)
        if (nativeData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nativeData.writeToParcel(out, flags)
        }
        if (adStyle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            adStyle.writeToParcel(out, flags)
        }
        if (adChoice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            adChoice.writeToParcel(out, flags)
        }
        // The raw expireTime is stored, not expireTimeMillis; the millisecond value is rebuilt by
        // the constructor on read.
        out.writeLong(expireTime)
        // This may be null, and it is written unresolved.
        out.writeString(baseUrlValue)
        out.writeLong(videoLoadTimeout)
        if (rewardedInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rewardedInfo.writeToParcel(out, flags)
        }
        out.writeString(creativeId)
    }

    /**
     * Two instances whose baseUrlValue is null and "" compare unequal, even though both resolve to
     * the same baseUrl.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInfo) return false

        if (adm != other.adm) return false
        if (responseSize != other.responseSize) return false
        if (requestSizes != other.requestSizes) return false
        if (sdkRequestInfo != other.sdkRequestInfo) return false
        if (timeout != other.timeout) return false
        if (template != other.template) return false
        if (bidPrice != other.bidPrice) return false
        if (nativeData != other.nativeData) return false
        if (adStyle != other.adStyle) return false
        if (adChoice != other.adChoice) return false
        if (expireTime != other.expireTime) return false
        if (baseUrlValue != other.baseUrlValue) return false
        if (videoLoadTimeout != other.videoLoadTimeout) return false
        if (rewardedInfo != other.rewardedInfo) return false
        if (creativeId != other.creativeId) return false

        return true
    }

    /**
     * Mixes the same fields as equals with a factor of 31, counting null values as 0, so equal
     * instances give equal hashes.
     */
    override fun hashCode(): Int {
        var result = adm.hashCode()
        result = 31 * result + (responseSize?.hashCode() ?: 0)
        result = 31 * result + requestSizes.hashCode()
        result = 31 * result + sdkRequestInfo.hashCode()
        result = 31 * result + timeout.hashCode()
        result = 31 * result + template.hashCode()
        result = 31 * result + bidPrice.hashCode()
        result = 31 * result + (nativeData?.hashCode() ?: 0)
        result = 31 * result + (adStyle?.hashCode() ?: 0)
        result = 31 * result + (adChoice?.hashCode() ?: 0)
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + (baseUrlValue?.hashCode() ?: 0)
        result = 31 * result + videoLoadTimeout.hashCode()
        result = 31 * result + (rewardedInfo?.hashCode() ?: 0)
        result = 31 * result + creativeId.hashCode()
        return result
    }

    /**
     * The value printed under the label baseUrl is the raw baseUrlValue, not the resolved URL.
     */
    override fun toString(): String =
        "AdInfo(adm=$adm, responseSize=$responseSize, requestSizes=$requestSizes, sdkRequestInfo=$sdkRequestInfo, timeout=$timeout, template=$template, bidPrice=$bidPrice, nativeData=$nativeData, adStyle=$adStyle, adChoice=$adChoice, expireTime=$expireTime, baseUrl=$baseUrlValue, videoLoadTimeout=$videoLoadTimeout, rewardedInfo=$rewardedInfo, creativeId=$creativeId)"

    /**
     * Response Object
     * {
     *   "adm": String,
     *   "responseSize": AdSize Object
     *   "requestSizes": AdSize Object Array
     *   "sdkRequestInfo": Object
     *   "timeout": Number
     *   "template": String
     *   "bidPrice": String
     *   "nativeData": NativeData Object
     *   "adStyle": AdStyle Object
     *   "adchoice": AdChoice Object
     *   "exp": Number
     *   "baseUrl": String
     *   "videoLoadTimeout": Number
     *   "rewardedInfo": RewardedInfo Object
     *   "crid": String
     * }
     */
    companion object AdInfoParser : JsonParser<AdInfo> {
        @JvmField
        val CREATOR: Parcelable.Creator<AdInfo> =
            object : Parcelable.Creator<AdInfo> {
                // Reads the fields in writeToParcel's order. Required strings are asserted with
                // !!, so a null in any of those slots throws a NullPointerException.
                override fun createFromParcel(parcel: Parcel): AdInfo =
                    AdInfo(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else AdSize.CREATOR.createFromParcel(parcel),
                        MutableList(parcel.readInt()) { AdSize.CREATOR.createFromParcel(parcel) },
                        // entries are taken as written, null keys and values included
                        parcel.readInt().let { size ->
                            LinkedHashMap<String?, String?>(size).apply {
                                // Kotlin evaluates put's arguments left to right, so each key is
                                // read before its value, as they were written.
                                repeat(size) { put(parcel.readString(), parcel.readString()) }
                            }
                        } as Map<String, String>,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else NativeData.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AdStyle.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AdChoice.CREATOR.createFromParcel(parcel),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readLong(),
                        if (parcel.readInt() == 0) null else RewardedInfo.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                    )

                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                override fun newArray(size: Int): Array<AdInfo?> = arrayOfNulls(size)
            }

        /**
         * A null obj yields null, and any exception raised while building the AdInfo is caught by
         * runCatching and also yields null. Missing keys don't fail: optString gives "" and
         * optLong gives 0. For example, an absent "baseUrl" is stored as "", which baseUrl then
         * replaces with the server URL. Note that the JSON keys "adchoice", "exp" and "crid"
         * differ from the property names.
         */
        override fun parse(obj: JSONObject?): AdInfo? =
            obj?.runCatching {
                AdInfo(
                    adm = optString("adm"),
                    responseSize = AdSize.Companion.parse(optJSONObject("responseSize")),
                    requestSizes = toList(optJSONArray("requestSizes")) { AdSize.Companion.parse(it) },
                    sdkRequestInfo = toStringMap(optJSONObject("sdkRequestInfo")),
                    timeout = optLong("timeout"),
                    template = optString("template"),
                    bidPrice = optString("bidPrice"),
                    nativeData = NativeData.PARSER.parse(optJSONObject("nativeData")),
                    adStyle = AdStyle.Companion.parse(optJSONObject("adStyle")),
                    adChoice = AdChoice.Companion.parse(optJSONObject("adchoice")),
                    expireTime = optLong("exp"),
                    baseUrlValue = optString("baseUrl"),
                    videoLoadTimeout = optLong("videoLoadTimeout"),
                    rewardedInfo = RewardedInfo.Companion.parse(optJSONObject("rewardedInfo")),
                    creativeId = optString("crid"),
                )
            }?.getOrNull()
    }
}
