/*
 * Immutable banner entry where every field has a default, so it can be built with no arguments.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class BannerData(
    val id: Int = 0,
    val type: String = "",
    val title: String = "",
    val imgUrl: String = "",
    val linkUrl: String = "",
    val actionType: Int = 0
)
