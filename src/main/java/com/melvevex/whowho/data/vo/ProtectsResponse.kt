/*
 * Gson maps the JSON keys wards and guardians to these two lists, and either list or any element
 * in it may be null.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProtectsResponse(
    val ret: String?,
    @SerializedName("wards") val wardsList: List<GuardianData?>?,
    @SerializedName("guardians") val guardiansList: List<GuardianData?>?
)
