/*
 * Bundles a user's ID and phone number with the common parameters.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class StatusDTO(
    val userId: String,
    val userPh: String,
    val commonParam: CommonParam
)
