/*
 * Holds one user's Gson-deserialized response: a user id plus three nullable lists of MvnoData,
 * each bound to its JSON key through @SerializedName.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MvnoResponse(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("mvnoDataList")
    val mvnoDataList: List<MvnoData>?,
    @SerializedName("whowhoFamilyList")
    val whowhoFamilyList: List<MvnoData>?,
    @SerializedName("premiumDataList")
    val premiumDataList: List<MvnoData>?,
)
