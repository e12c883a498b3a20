/*
 * Gson-mapped reply whose O_RET JSON key fills ret.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfirmResponse(
    @SerializedName("O_RET")
    val ret: String?
)
