/*
 * Response envelope: a nullable WidgetInfo plus a nullable ret string.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class WidgetInfoResponse(
    val widgetInfo: WidgetInfo?,

    val ret: String?,
)
