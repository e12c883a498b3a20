/*
 * Holds six strings that Gson maps to upper-case I_ keys, so renaming a property leaves the JSON
 * unchanged, while editing a SerializedName value changes it.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpamIxDTO(
    @SerializedName("I_USER_ID")
    val userId: String,
    @SerializedName("I_USER_PH")
    val userPh: String,
    @SerializedName("I_TYPE")
    val type: String,
    @SerializedName("I_SPAM_CD")
    val spamCd: String,
    @SerializedName("I_PH_COUNTRY")
    val phCountry: String,
    @SerializedName("I_LANG")
    val lang: String,
)
