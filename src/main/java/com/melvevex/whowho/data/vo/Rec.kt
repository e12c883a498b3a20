/*
 * Binds upper-case JSON keys PH, RT and DT to nullable ph, rt, dt.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Rec(
    @SerializedName("PH")
    val ph: String?,
    @SerializedName("RT")
    val rt: String?,
    @SerializedName("DT")
    val dt: String?
)
