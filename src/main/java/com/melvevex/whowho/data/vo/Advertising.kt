/*
 * Gson-mapped advertising entry: name, code, visibility flag and menu list, each read from its
 * serialized key.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Advertising(
    @SerializedName("name")
    val name: String?,

    @SerializedName("ia_code")
    val iaCode: String?,

    @SerializedName("visible")
    val visible: Boolean?,

    @SerializedName("menu")
    val menu: List<Menu>
)
