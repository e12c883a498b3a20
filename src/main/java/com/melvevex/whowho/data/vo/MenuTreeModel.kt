/*
 * Gson maps a JSON object's nullable version and its WHOWHO section onto this holder.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MenuTreeModel (

    @SerializedName("version")
    val version : String?,

    @SerializedName("WHOWHO")
    val whowho: WHOWHO
)
