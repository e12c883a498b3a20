/*
 * Models a reply with a nullable result code and the list under JSON key spamInfo.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MySpamInfoResponse (
    val resultCode: String?,
    @SerializedName("spamInfo")
    val spamInfoList: List<SpamInfoData>
)
