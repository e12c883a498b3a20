/*
 * Request body that carries only an ad type string, with no default.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class VpAdVguardDTO(
    val vpAdType: String,
)
