/*
 * Carries one tab read by Gson from the JSON keys name, ia_code, visible and menu; only menu is
 * non-nullable.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Tab5(
    @SerializedName("name") val name: String?,
    @SerializedName("ia_code") val iaCode: String?,
    @SerializedName("visible") val visible: Boolean?,
    @SerializedName("menu") val menu: List<Menu>
)
