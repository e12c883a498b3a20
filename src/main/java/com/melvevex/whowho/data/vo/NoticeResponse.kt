/*
 * Holds a user id plus optional notice and news lists; Gson maps each from its JSON key.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NoticeResponse(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("noticeInfoList")
    val noticeInfoList: List<NoticeData>?,
    @SerializedName("newsInfoList")
    val newsInfoList: List<NewsData>?
)
