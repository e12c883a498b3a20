/*
 * A shortcut mode with a count and a nullable MenuData list, carried by ShortCutListResponse.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class ShortCutData(
    val mode: String,
    val listCnt: Int,
    val menuList: List<MenuData>?
)
