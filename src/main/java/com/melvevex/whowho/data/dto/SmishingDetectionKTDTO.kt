/*
 * Carries a target URL with the user's id, phone and shared CommonParam.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class SmishingDetectionKTDTO(
    val commonParam: CommonParam,
    val targetUrl : String,
    val userId : String,
    val userPh : String,
)
