/*
 * All four mutable strings default to empty, so it can be built without arguments.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class GoldPriceData(
    var goldPriceImg: String = "",
    var createDate: String = "",
    var currentGold: String = "",
    var goldQuote: String = ""
)
