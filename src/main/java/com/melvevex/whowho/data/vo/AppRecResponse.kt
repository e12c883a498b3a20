/*
 * Gson maps the O_RET result string and the O_REC_LIST array, read as Rec items, from JSON.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppRecResponse(
    @SerializedName("O_RET")
    val ret: String?,
    @SerializedName("O_REC_LIST")
    val recList: List<Rec>

)
