/*
 * Pairs the color and drawable resource ids that style one button.
 */
package com.melvevex.whowho.data.callui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class MessageBankButtonData(
    @ColorRes val textColor: Int,
    @DrawableRes val background: Int
)
