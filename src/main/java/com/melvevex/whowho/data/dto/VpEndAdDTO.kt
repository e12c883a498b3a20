/*
 * Body with a single ad type that falls back to "APP_END" when none is given.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class VpEndAdDTO(
    val vpAdType: String = "APP_END"
)
