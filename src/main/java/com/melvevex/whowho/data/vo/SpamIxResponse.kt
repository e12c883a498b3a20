/*
 * Models the spam index response, with each property read from the JSON key in its annotation.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only spamIxCd and spamIxMsg have defaults, so direct construction must supply ret, spamIxTop and
 * spamIxDt.
 */
@Keep
data class SpamIxResponse(
    @SerializedName("O_RET")
    val ret: String?,
    @SerializedName("O_SPAM_IX_TOP10")
    val spamIxTop: String?,
    @SerializedName("O_SPAM_IX_CD")
    val spamIxCd: String? = null,
    @SerializedName("O_SPAM_IX_MSG")
    val spamIxMsg: String? = null,
    @SerializedName("O_SPAM_IX_DT")
    val spamIxDt: String
)
