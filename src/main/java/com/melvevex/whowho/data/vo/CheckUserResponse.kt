/*
 * Gson-mapped reply to a user check, binding the JSON keys ret, status and isSoldier.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckUserResponse(
    @SerializedName("ret")
    val ret: Int = -1,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("isSoldier")
    val isSoldier: String?
)
