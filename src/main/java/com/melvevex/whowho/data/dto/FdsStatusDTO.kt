/*
 * A plain value that pairs a user id with a user phone string.
 */
package com.melvevex.whowho.data.dto

data class FdsStatusDTO (
    val userId: String,
    val userPh: String,
)
