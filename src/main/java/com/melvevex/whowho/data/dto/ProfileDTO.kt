/*
 * Pairs a user id and phone with common parameters; Gson keys match the property names.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileDTO(
    @SerializedName("userId") val userId: String,
    @SerializedName("userPh") val userPh: String,
    @SerializedName("commonParam") val commonParam: CommonParam,
)
