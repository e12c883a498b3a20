/*
 * Immutable value pairing a user id with a phone number.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class AllGuardiansDTO(
    val userId: String,
    val userPh: String
)
