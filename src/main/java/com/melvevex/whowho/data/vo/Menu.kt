/*
 * Gson-mapped menu node with a name, a code, visibility and image URLs. Child menus nest under
 * sub_menu and sub_menu2, which forms a tree.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Menu(
    @SerializedName("name") val name: String?,
    @SerializedName("ia_code") val iaCode: String?,
    @SerializedName("visible") val visible: Boolean?,
    @SerializedName("sub_menu") val subMenu: List<Menu>?,
    @SerializedName("sub_menu2") val subMenu2: List<Menu>?,
    @SerializedName("imageUrl") val imageUrl: List<String>,
)
