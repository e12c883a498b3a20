/*
 * Holds an SDK initialization response and moves it between three forms: it is read from a
 * JSONObject by the companion parse methods, written to and rebuilt from an Android Parcel, and
 * turned back into text by toJson. The top-level class hands each part to its nested Provider,
 * LogConfig and Error types, whose parse, writeToParcel and CREATOR follow the same pattern as the
 * outer ones. Parcel writing and reading must keep the same field order, with an int count or
 * presence flag before each list or optional part, so a new field has to go in at the same
 * position on both sides.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import one.adconnection.sdk.internal.JsonParser
import org.json.JSONObject

/**
 * lastTimestamp travels under the key sdkInitLastUpdateMillis in both parse and toJson, and
 * providers is a non-null list.
 */
data class InitializationResponse(
    val uid: String?,
    val providers: List<Provider>,
    val logConfig: LogConfig?,
    val error: Error?,
    val lastTimestamp: Long
) : Parcelable {

    // Builds a JSON-like text of this response, skipping absent or empty parts.
    fun toJson() = buildString {
        append("{")

        // uid is left out when null or empty, and parse turns a missing uid into an empty string
        // through optString, so a round trip through parse and toJson drops it.
        uid?.takeIf { it.isNotEmpty() }?.let {
            append(""""uid":"$it", """)
        }

        providers.takeIf { it.isNotEmpty() }?.let { providerList ->
            append("\"providers\": [")
            // Example: uid u1, one provider with type T and place P and no extra info, no
            // logConfig or error, and timestamp 5 give {"uid":"u1", "providers":
            // [{"type":"T","initPlaceId":"P"}], "sdkInitLastUpdateMillis":5}.
            providerList.forEachIndexed { index, provider ->
                if (index > 0) {
                    append(", ")
                }
                append("""{"type":"${provider.type}","initPlaceId":"${provider.initPlaceId}"""")

                // Each key becomes a JSON array of its values, so k mapped to a and b gives "k":
                // ["a","b"]. A null or empty map leaves additionalInfo out entirely.
                provider.additionalInfo?.takeIf { it.isNotEmpty() }?.let {
                    val additionalInfoList = it.map { (key: String, values: List<String>) ->
                        """"$key": ["${values.joinToString("\",\"")}"]"""
                    }
                    // All entries are joined by commas inside a single object.
                    append(""","additionalInfo":{${additionalInfoList.joinToString(",")}}""")
                }

                append("}")
            }
            append("], ")
        }

        // logConfig and error are written only when present, and each ends with a separator
        // because the timestamp is always appended after them.
        logConfig?.let {
            append("\"logConfig\": {\"crashReportEnable\": ${it.crashReportEnable}}, ")
        }

        error?.let {
            append("\"error\": {\"code\": ${it.code}, \"message\": \"${it.message}\"},")
        }

        // The timestamp is the last field, and the closing brace follows on the next line.
        append("\"sdkInitLastUpdateMillis\":${lastTimestamp}")
        append("}")
    }

    data class Provider(
        val type: String,
        val initPlaceId: String,
        val additionalInfo: Map<String, List<String>>?
    ): Parcelable {
        companion object : JsonParser<Provider> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Provider> {
                override fun newArray(size: Int) = arrayOfNulls<Provider>(size)
                // Reads fields in exactly the order writeToParcel writes them, and that method
                // always writes the non-null type and initPlaceId first.
                override fun createFromParcel(parcel: Parcel): Provider =
                    Provider(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt().let {
                            // A zero flag means the map was null. Any other value is followed by
                            // the entry count and that many key and list pairs.
                            when (it) {
                                0 -> null
                                else -> {
                                    val size = parcel.readInt()
                                    // LinkedHashMap keeps entries in the order they were written
                                    // and is sized to the count read just before.
                                    @Suppress("UNCHECKED_CAST")
                                    (LinkedHashMap<String?, List<String>?>(size).also { map ->
                                        repeat(size) { map[parcel.readString()] = parcel.createStringArrayList() }
                                    } as Map<String, List<String>>)
                                }
                            }
                        }
                    )
            }

            /**
             * A missing type or initPlaceId becomes an empty string through optString. An
             * additionalInfo value that is not an array makes getJSONArray throw, and runCatching
             * then returns null for the whole provider.
             */
            override fun parse(jsonObject: JSONObject?): Provider? = if (jsonObject == null) null else runCatching {
                Provider(
                    jsonObject.optString("type"),
                    jsonObject.optString("initPlaceId"),
                    jsonObject.optJSONObject("additionalInfo")?.let { infoObject ->
                        infoObject.keys().asSequence().associateWith { toStringList(infoObject.getJSONArray(it)) }
                    }
                )
            }.getOrNull()
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type)
            out.writeString(initPlaceId)
            // Writes a 1 or 0 presence flag, then the size, then each key followed by its list,
            // which is the layout CREATOR reads back. Example: a map with a mapped to [x] writes
            // 1, 1, "a", [x].
            when (val map = additionalInfo) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    out.writeInt(map.size)
                    map.forEach { (key, list) ->
                        out.writeString(key)
                        out.writeStringList(list)
                    }
                }
            }
        }
    }

    data class LogConfig(
        val crashReportEnable: Boolean
    ): Parcelable {
        companion object : JsonParser<LogConfig> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogConfig> {
                override fun newArray(size: Int) = arrayOfNulls<LogConfig>(size)
                // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
                override fun createFromParcel(parcel: Parcel) = LogConfig(parcel.readInt() != 0)
            }

            /**
             * A missing crashReportEnable reads as false.
             */
            override fun parse(jsonObject: JSONObject?): LogConfig? = if (jsonObject == null) null else runCatching {
                LogConfig(
                    jsonObject.optBoolean("crashReportEnable"),
                )
            }.getOrNull()
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (crashReportEnable) 1 else 0)
        }
    }

    data class Error(
        val code: Int,
        val message: String
    ): Parcelable {
        companion object : JsonParser<Error> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun newArray(size: Int) = arrayOfNulls<Error>(size)
                override fun createFromParcel(parcel: Parcel) = Error(parcel.readInt(), parcel.readString()!!)
            }

            /**
             * A missing code reads as 0 and a missing message as an empty string.
             */
            override fun parse(jsonObject: JSONObject?): Error? = if (jsonObject == null) null else runCatching {
                Error(
                    jsonObject.optInt("code"),
                    jsonObject.optString("message")
                )
            }.getOrNull()
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(code)
            out.writeString(message)
        }
    }

    companion object : JsonParser<InitializationResponse> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InitializationResponse> {
            override fun newArray(size: Int) = arrayOfNulls<InitializationResponse>(size)
            // Reads uid, the provider count and that many providers, then a flag before each of
            // logConfig and error, then the timestamp, all in writeToParcel's order.
            override fun createFromParcel(parcel: Parcel) =
                InitializationResponse(
                    parcel.readString(),
                    parcel.readInt().let { size -> List(size) { Provider.CREATOR.createFromParcel(parcel) } },
                    parcel.readInt().let { if (it == 0) null else LogConfig.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else Error.CREATOR.createFromParcel(parcel) },
                    parcel.readLong()
                )
        }

        /**
         * Any exception thrown while building the response is caught by runCatching and gives
         * null. A missing timestamp defaults to 0.
         */
        override fun parse(jsonObject: JSONObject?): InitializationResponse? = if (jsonObject == null) null else runCatching {
            InitializationResponse(
                jsonObject.optString("uid"),
                toObjectList(jsonObject.optJSONArray("providers")) { Provider.parse(it) },
                LogConfig.parse(jsonObject.optJSONObject("logConfig")),
                Error.parse(jsonObject.optJSONObject("error")),
                jsonObject.optLong("sdkInitLastUpdateMillis", 0)
            )
        }.getOrNull()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        providers.let {
            out.writeInt(it.size)
            it.forEach { provider -> provider.writeToParcel(out, flags) }
        }
        // The 0 or 1 flag lets createFromParcel tell a null part from a present one before it
        // reads that part's fields.
        logConfig.let {
            when (it) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        error.let {
            when (it) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        out.writeLong(lastTimestamp)
    }
}
