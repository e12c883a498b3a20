/*
 * Widget payload: an optional spam total plus a list of CountList entries.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class WidgetInfo(
    val spamTotal: Int?,
    val countList: List<CountList>
)
