/*
 * Holds a video ad schedule response (an optional head, request and schedule ids, ad breaks with
 * their ad sources, an optional error and a start-offset value) and carries it across Android
 * Parcels. Each nested type (Head, AdSource, AdBreak, Error) builds itself from a JSONObject
 * through its companion's parse and writes or reads its fields in one fixed order. The outer
 * writeToParcel writes the nested objects inline, with 1/0 presence markers for nullable parts and
 * a count before each list. Its CREATOR reads the data back in exactly that order, so the writer
 * and the reader must change together.
 */
package com.naver.gfpsdk

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import one.adconnection.sdk.internal.JsonParser
import org.json.JSONObject

data class VideoScheduleResponse(
    val head: Head?,
    val requestId: String,
    val videoAdScheduleId: String,
    val adBreaks: List<AdBreak>,
    val error: Error?,
    val startOffsetUse: Int
) : Parcelable {

    @Keep
    data class Head(
        val version: String,
        val description: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The reading order in CREATOR.createFromParcel below must match this writing order, or
         * every later field is read from the wrong bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(version)
            dest.writeString(description)
        }

        companion object : JsonParser<Head> {

            private const val KEY_VERSION = "version"
            private const val KEY_DESCRIPTION = "description"

            @JvmField
            val CREATOR: Parcelable.Creator<Head> = object : Parcelable.Creator<Head> {
                // readString returns a nullable String, so the !! fails if a null was written.
                // Writing a non-null String property never writes a null.
                override fun createFromParcel(parcel: Parcel): Head {
                    return Head(
                        version = parcel.readString()!!,
                        description = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Head?> = arrayOfNulls(size)
            }

            @JvmStatic
            override fun parse(obj: JSONObject?): Head? {
                // Gives null when obj is null or when building the object throws. Missing keys do
                // not fail: org.json's optString gives an empty string for them.
                return obj?.runCatching {
                    Head(
                        version = optString(KEY_VERSION),
                        description = optString(KEY_DESCRIPTION)
                    )
                }?.getOrNull()
            }
        }
    }

    @Keep
    data class AdSource(
        val id: String,
        val withRemindAd: Int
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeInt(withRemindAd)
        }

        companion object : JsonParser<AdSource> {

            private const val KEY_ID = "id"
            private const val KEY_WITH_REMIND_AD = "withRemindAd"

            @JvmField
            val CREATOR: Parcelable.Creator<AdSource> = object : Parcelable.Creator<AdSource> {
                override fun createFromParcel(parcel: Parcel): AdSource {
                    return AdSource(
                        id = parcel.readString()!!,
                        withRemindAd = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<AdSource?> = arrayOfNulls(size)
            }

            @JvmStatic
            override fun parse(obj: JSONObject?): AdSource? {
                // A missing withRemindAd key becomes 0 through optInt, and a missing id becomes an
                // empty string.
                return obj?.runCatching {
                    AdSource(
                        id = optString(KEY_ID),
                        withRemindAd = optInt(KEY_WITH_REMIND_AD)
                    )
                }?.getOrNull()
            }
        }
    }

    @Keep
    data class AdBreak(
        val id: String,
        val startDelay: Long,
        val preFetch: Long,
        val adUnitId: String,
        val adSources: List<AdSource>
    ) : Parcelable {

        // A start delay of -2 marks the post-roll break
        val linearAdType = when (startDelay) {
            // Only an exact 0 gives a pre-roll. Every other value except -2, including other
            // negatives such as -1, gives a mid-roll; for example, startDelay 30 gives MID_ROLL.
            // The value is computed once, when the object is built.
            0L -> LinearAdType.PRE_ROLL
            -2L -> LinearAdType.POST_ROLL
            else -> LinearAdType.MID_ROLL
        }

        /**
         * Treats preFetch as seconds. 5 gives 5000 ms, and zero or a negative value gives 0.
         */
        val preFetchMillis: Long
            get() = when {
                preFetch > 0 -> preFetch * 1000
                else -> 0
            }

        /**
         * Pre-roll and mid-roll breaks use their own startDelay. A post-roll break uses the given
         * duration instead, so the caller's duration must be in seconds. For example, a mid-roll
         * with startDelay 30 gives 30000, and a post-roll with duration 120 gives 120000.
         */
        fun getTimeOffsetMillis(duration: Long): Long {
            val seconds = when (linearAdType) {
                LinearAdType.PRE_ROLL,
                LinearAdType.MID_ROLL -> startDelay
                else -> duration
            }
            return seconds * 1000
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeLong(startDelay)
            dest.writeLong(preFetch)
            dest.writeString(adUnitId)
            // The count comes first, so CREATOR can size its List and read exactly that many
            // AdSource records. The list has no nullable items, so no presence marker is written
            // for each item.
            dest.writeInt(adSources.size)
            adSources.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object : JsonParser<AdBreak> {

            private const val KEY_ID = "id"
            private const val KEY_START_DELAY = "startDelay"
            private const val KEY_PRE_FETCH = "preFetch"
            private const val KEY_AD_UNIT_ID = "adUnitId"
            private const val KEY_AD_SOURCES = "adSources"

            @JvmField
            val CREATOR: Parcelable.Creator<AdBreak> = object : Parcelable.Creator<AdBreak> {
                override fun createFromParcel(parcel: Parcel): AdBreak {
                    return AdBreak(
                        id = parcel.readString()!!,
                        startDelay = parcel.readLong(),
                        preFetch = parcel.readLong(),
                        adUnitId = parcel.readString()!!,
                        adSources = List(parcel.readInt()) {
                            // Each call reads the next AdSource record from the same parcel at its
                            // current position.
                            AdSource.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<AdBreak?> = arrayOfNulls(size)
            }

            @JvmStatic
            override fun parse(obj: JSONObject?): AdBreak? {
                // Missing startDelay or preFetch keys become 0 through optLong, which makes the
                // break a pre-roll with no prefetch.
                return obj?.runCatching {
                    AdBreak(
                        id = optString(KEY_ID),
                        startDelay = optLong(KEY_START_DELAY),
                        preFetch = optLong(KEY_PRE_FETCH),
                        adUnitId = optString(KEY_AD_UNIT_ID),
                        adSources = toList(optJSONArray(KEY_AD_SOURCES)) { AdSource.parse(it) }
                    )
                }?.getOrNull()
            }
        }
    }

    @Keep
    data class Error(
        val code: Int,
        val message: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(code)
            dest.writeString(message)
        }

        companion object : JsonParser<Error> {

            private const val KEY_CODE = "code"
            private const val KEY_MESSAGE = "message"

            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    return Error(
                        code = parcel.readInt(),
                        message = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }

            @JvmStatic
            override fun parse(obj: JSONObject?): Error? {
                // A missing code becomes 0 through optInt.
                return obj?.runCatching {
                    Error(
                        code = optInt(KEY_CODE),
                        message = optString(KEY_MESSAGE)
                    )
                }?.getOrNull()
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // also returns the non-null head, so the elvis branch writes marker 0 only when head is
        // null. Marker 1 tells CREATOR that a Head record follows.
        head?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(requestId)
        dest.writeString(videoAdScheduleId)
        // The count lets CREATOR's List(readInt()) read back the same number of AdBreak records.
        dest.writeInt(adBreaks.size)
        adBreaks.forEach {
            it.writeToParcel(dest, flags)
        }
        // This uses the same 1/0 marker scheme as head, placed after all ad breaks.
        error?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Written last, so it must also be read last.
        dest.writeInt(startOffsetUse)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoScheduleResponse> = object : Parcelable.Creator<VideoScheduleResponse> {
            override fun createFromParcel(parcel: Parcel): VideoScheduleResponse {
                // Named arguments are evaluated in the order written here, which matches the write
                // order: the head marker, the ids, the break count with the breaks, the error
                // marker, then startOffsetUse.
                return VideoScheduleResponse(
                    head = if (parcel.readInt() == 0) null else Head.CREATOR.createFromParcel(parcel),
                    requestId = parcel.readString()!!,
                    videoAdScheduleId = parcel.readString()!!,
                    adBreaks = List(parcel.readInt()) {
                        // Each AdBreak also reads its own nested AdSource list before the next
                        // break starts.
                        AdBreak.CREATOR.createFromParcel(parcel)
                    },
                    error = if (parcel.readInt() == 0) null else Error.CREATOR.createFromParcel(parcel),
                    startOffsetUse = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VideoScheduleResponse?> = arrayOfNulls(size)
        }
    }
}
