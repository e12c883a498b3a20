/*
 * FeedData holds one feed entry mapped from JSON by Gson, where the "typeDtl" key fills
 * typeDetail, and turns updateDateTime into epoch milliseconds.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

@Keep
data class FeedData(
    val id: Long,
    val type: String?, // 피드 타입
    @SerializedName("typeDtl")
    val typeDetail: String?, // 피드 상세 타입
    var newYn: String?,
    val linkType: String?,
    val linkUrl: String?,
    val title: String?,
    val msg: String?,
    val callPhoneNumber: String? = "",
    val spamPhoneNumber: String? = "",
    val pushSndPhoneNumber: String? = "",
    val iaCode: String?,
    val updateDateTime: String?,
    val wardList: List<WardData>?,
    val hashTagList: List<HashTagData>?
) {
    /**
     * The value is parsed again on every read as yyyyMMddHHmmss in the default time zone; a null
     * or malformed updateDateTime throws.
     */
    val dateTime: Long
        get() = SimpleDateFormat("yyyyMMddHHmmss").parse(updateDateTime).time

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var dateShow = false
}
