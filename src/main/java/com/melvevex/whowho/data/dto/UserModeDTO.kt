/*
 * Identifies a user by ID and phone, with the package name and common parameters, each under a
 * fixed JSON key for Gson.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserModeDTO(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userPh")
    val userPh: String,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("commonParam")
    val commonParam: CommonParam2
)
