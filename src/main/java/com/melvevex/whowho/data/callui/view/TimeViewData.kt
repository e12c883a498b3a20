/*
 * Pairs a time string with a GlideImageSource; both are required.
 */
package com.melvevex.whowho.data.callui.view

import com.melvevex.whowho.data.vo.GlideImageSource

data class TimeViewData(
    val time: String,
    val image: GlideImageSource,
)
