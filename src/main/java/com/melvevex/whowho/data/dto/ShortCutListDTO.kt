/*
 * Pairs a user ID and phone value with a CommonParam2 as one Gson-mapped record.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShortCutListDTO(
    @SerializedName("userId") val userId: String,
    @SerializedName("userPh") val userPh: String,
    @SerializedName("commonParam") val commonParam: CommonParam2
)
