/*
 * Gson maps O_RET and O_SAFE_INFO, plus the paging counts safeCount and totalPage; every field is
 * nullable, so a missing key leaves null.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppSafeResponse(
    @SerializedName("O_RET")
    val ret: String?,
    @SerializedName("O_SAFE_INFO")
    val safeInfo: List<Safe>?,
    @SerializedName("safeCount")
    val safeCount: Int?,
    @SerializedName("totalPage")
    val totalPage: Int?
)
