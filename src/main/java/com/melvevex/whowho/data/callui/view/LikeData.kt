/*
 * Pairs a like message with an Android drawable resource id, marked by the DrawableRes annotation.
 */
package com.melvevex.whowho.data.callui.view

import androidx.annotation.DrawableRes

data class LikeData(
    val message: String,
    @DrawableRes val resourceId: Int
)
