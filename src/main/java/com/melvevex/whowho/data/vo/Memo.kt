/*
 * Gson-mapped memo record whose fields take upper-case JSON keys; every field is nullable, so any
 * key may be absent.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * date and dates also accept the alternate keys updateDatetime and createDatetime, so JSON using
 * either naming fills the same fields.
 */
@Keep
data class Memo(
    @SerializedName("USER_PH") val userPh: String?,
    @SerializedName("_ID") val id: String?,
    @SerializedName("HEADLINE") val headline: String?,
    @SerializedName("MEMO") val memo: String?,
    @SerializedName("_DATE") val _date: String?,
    @SerializedName(value = "DATE", alternate = ["updateDatetime"])
    val date: String?,
    @SerializedName(value = "DATES", alternate = ["createDatetime"])
    val dates: String?,
    @SerializedName("ISSHOW") val isShow: String?,
)
