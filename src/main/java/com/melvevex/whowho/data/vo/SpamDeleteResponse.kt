/*
 * Reads the single O_RET string of a JSON response into ret.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpamDeleteResponse(
    @SerializedName("O_RET")
    val ret: String
)
