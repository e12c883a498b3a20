/*
 * Pairs a phone number with a CommonParam, which Gson writes under the JSON keys userPh and
 * commonParam.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgreeTermDTO(
    @SerializedName("userPh")
    val userPh: String,

    @SerializedName("commonParam")
    val commonParam: CommonParam
)
