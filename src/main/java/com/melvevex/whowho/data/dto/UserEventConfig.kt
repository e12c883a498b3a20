/*
 * Carries a user's email, phone, package name, free-form extra text, common parameters and a list
 * of key entries, each bound to a fixed JSON key for Gson.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserEventConfig(
    @SerializedName("userEmail")
    val userEmail: String,
    @SerializedName("userPhone")
    val userPhone: String,
    @SerializedName("gmUserInfoArchitectureKeyList")
    val gmUserInfoArchitectureKeyList: List<UserEventList>,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("additionalInfo")
    val additionalInfo: String,
    @SerializedName("commonParam")
    val commonParam: CommonParam2
)
