/*
 * Holds a parsed ad call response and moves it between JSON and a Parcel. parse reads fields with
 * opt* accessors, so a missing string becomes "" and a missing int becomes 0, and any exception
 * makes the whole result null. writeToParcel and CREATOR must stay in step. Nullable nested
 * objects carry a 0/1 presence flag, and the ad list carries its count. Every field is read back
 * in exactly the order it was written.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import one.adconnection.sdk.internal.JsonParser
import org.json.JSONObject

/**
 * As a data class, equals, hashCode and copy are generated from all eleven constructor fields.
 */
internal data class AdCallResponse(
    val requestId: String,
    val head: Head?,
    val eventTracking: EventTracking?,
    val adUnit: String,
    val ads: List<Ad>,
    val randomNumber: Int,
    val adDuplicationKeys: List<String>,
    val advertiserDomains: List<String>,
    val videoSkipMin: Int,
    val videoSkipAfter: Int,
    val config: Config?
) : Parcelable {

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match createFromParcel's read order exactly; one shifted field
     * corrupts every read after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestId)
        // 1 marks a present object and 0 marks null; the reader treats any non-zero value as
        // present.
        if (head == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            head.writeToParcel(out, flags)
        }
        if (eventTracking == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            eventTracking.writeToParcel(out, flags)
        }
        out.writeString(adUnit)

        // The count is written first so the reader knows how many Ad records follow inline.
        out.writeInt(ads.size)
        ads.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(randomNumber)
        out.writeStringList(adDuplicationKeys)
        out.writeStringList(advertiserDomains)
        out.writeInt(videoSkipMin)
        out.writeInt(videoSkipAfter)

        if (config == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            config.writeToParcel(out, flags)
        }
    }

    /**
     * The companion serves as this type's JsonParser and also holds the Parcelable CREATOR.
     */
    companion object JsonParser2 : JsonParser<AdCallResponse> {
        override fun parse(obj: JSONObject?): AdCallResponse? {
            // Null input returns null without trying to parse.
            if (obj == null) return null

            // An exception thrown by any nested parser or list conversion turns the whole result
            // into null, not a partial response.
            return runCatching {
                val requestId = obj.optString("requestId")
                val head = Head.Companion.parse(obj.optJSONObject("head"))
                val eventTracking = EventTracking.parse(obj.optJSONObject("eventTracking"))
                val adUnit = obj.optString("adUnit")
                val ads = toObjectList(obj.optJSONArray("ads")) { Ad.Companion.parse(it) }
                // optInt returns 0 when the key is missing or cannot be converted.
                val randomNumber = obj.optInt("randomNumber")
                val adDuplicationKeys = toStringList(obj.optJSONArray("adDuplicationKeys"))
                val advertiserDomains = toStringList(obj.optJSONArray("advertiserDomains"))
                val videoSkipMin = obj.optInt("videoSkipMin")
                val videoSkipAfter = obj.optInt("videoSkipAfter")
                val config = Config.Companion.parse(obj.optJSONObject("config"))

                AdCallResponse(
                    requestId = requestId,
                    head = head,
                    eventTracking = eventTracking,
                    adUnit = adUnit,
                    ads = ads,
                    randomNumber = randomNumber,
                    adDuplicationKeys = adDuplicationKeys,
                    advertiserDomains = advertiserDomains,
                    videoSkipMin = videoSkipMin,
                    videoSkipAfter = videoSkipAfter,
                    config = config
                )
            }.getOrNull()
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<AdCallResponse> {
                override fun createFromParcel(parcel: Parcel): AdCallResponse {
                    val requestId = parcel.readString()
                    val head =
                        if (parcel.readInt() != 0) {
                            Head.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    val eventTracking =
                        if (parcel.readInt() != 0) {
                            EventTracking.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    val adUnit = parcel.readString()

                    // The count sizes the list up front and sets how many Ad records are read.
                    val adCount = parcel.readInt()
                    val ads = ArrayList<Ad>(adCount).apply {
                        repeat(adCount) {
                            add(Ad.CREATOR.createFromParcel(parcel))
                        }
                    }
                    val randomNumber = parcel.readInt()
                    val adDuplicationKeys = parcel.createStringArrayList()
                    val advertiserDomains = parcel.createStringArrayList()
                    val videoSkipMin = parcel.readInt()
                    val videoSkipAfter = parcel.readInt()

                    val config =
                        if (parcel.readInt() != 0) {
                            Config.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }

                    // The !! assertions hold for parcels made by writeToParcel, which writes these
                    // from non-null fields. A null there throws NullPointerException.
                    return AdCallResponse(
                        requestId = requestId!!,
                        head = head,
                        eventTracking = eventTracking,
                        adUnit = adUnit!!,
                        ads = ads,
                        randomNumber = randomNumber,
                        adDuplicationKeys = adDuplicationKeys!!,
                        advertiserDomains = advertiserDomains!!,
                        videoSkipMin = videoSkipMin,
                        videoSkipAfter = videoSkipAfter,
                        config = config
                    )
                }

                // Required by Parcelable.Creator for building arrays of this type.
                override fun newArray(size: Int): Array<AdCallResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
