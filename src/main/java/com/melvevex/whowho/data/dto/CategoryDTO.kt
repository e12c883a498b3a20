/*
 * Pairs a user's ID and phone number with a CommonParam value.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class CategoryDTO(
    val userId: String,
    val userPh: String,
    val commonParam: CommonParam,
)
