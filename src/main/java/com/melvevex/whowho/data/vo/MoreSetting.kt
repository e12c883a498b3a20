/*
 * One settings group: a title, an icon and an optional list of MvnoData entries.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class MoreSetting(
    val title: String?,
    val icon: String?,
    val menu: List<MvnoData>? = null
)
