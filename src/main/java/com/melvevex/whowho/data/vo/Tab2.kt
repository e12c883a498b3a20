/*
 * Maps a tab entry from JSON; each @SerializedName binds a property to its key, e.g. iaCode reads
 * "ia_code".
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Tab2(
    @SerializedName("name")
    val name: String?,
    @SerializedName("ia_code")
    val iaCode: String?,
    @SerializedName("visible")
    val visible: Boolean?,
    @SerializedName("menu")
    val menu: List<Menu>
)
