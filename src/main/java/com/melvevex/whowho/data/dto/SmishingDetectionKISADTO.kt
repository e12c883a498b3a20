/*
 * Holds a smishing-detection request whose fields Gson reads and writes under the upper-case JSON
 * keys given in each SerializedName annotation, not under the Kotlin property names.
 */
package com.melvevex.whowho.data.dto

import com.google.gson.annotations.SerializedName

data class SmishingDetectionKISADTO(
    @SerializedName("I_USER_ID")
    val userId: String,
    @SerializedName("I_USER_PH")
    val userPh: String,
    @SerializedName("I_PH_COUNTRY")
    val I_PH_COUNTRY: String,
    @SerializedName("I_MODEL")
    val I_MODEL: String,

    @SerializedName("I_USER_EM")
    val userEmail: String,
    @SerializedName("I_VERSION")
    val I_VERSION: String,
    @SerializedName("I_OS")
    val I_OS: String,
    @SerializedName("I_OS_CD")
    val I_OS_CD: String,
    @SerializedName("I_QNA_TYPE")
    val I_QNA_TYPE: String,
    @SerializedName("I_KISA_CNTNT")
    val I_KISA_CNTNT: String?,
    @SerializedName("I_SMS_CNTNT")
    val I_SMS_CNTNT: String?,
)
