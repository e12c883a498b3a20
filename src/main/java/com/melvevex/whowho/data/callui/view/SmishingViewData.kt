/*
 * Holds display settings for a smishing button, visible by default with empty text.
 */
package com.melvevex.whowho.data.callui.view

data class SmishingViewData(
    val backgroundResource: Int = 0,
    val smishingButtonText: String = "",
    val smishingButtonTextColor: Int = 1,
    val compoundDrawables: CompoundDrawables = CompoundDrawables(),
    val show: Boolean = true
)
