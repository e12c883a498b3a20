/*
 * Pairs slogan text with its image; show defaults to true only when the message is non-empty.
 */
package com.melvevex.whowho.data.callui.view

import com.melvevex.whowho.data.vo.GlideImageSource

data class SloganViewData(
    val message: String,
    val sloganImage: GlideImageSource,
    val show: Boolean = message.isNotEmpty()
)
