/*
 * Groups a user id, a phone number, a type string and a DgcCommonParam into one request value.
 */
package com.melvevex.whowho.data.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GuardiansWardsDTO(
    @SerializedName("userId")
    val userId : String,
    @SerializedName("userPh")
    val userPh : String,
    val type: String,
    val dgcCommonParam: DgcCommonParam
)
