/*
 * Wraps a single non-null ret string, marked Keep against code shrinking.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class RetResponse(
    val ret: String
)
