/*
 * Pairs a user id with a user phone number as one value.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class KdealDTO(
    val userId : String,
    val userPh : String
)
