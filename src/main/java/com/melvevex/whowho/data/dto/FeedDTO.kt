/*
 * Holds a user id, a phone string, a page number and a page size.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class FeedDTO (
    val userId: String,
    val userPh: String,
    val pageNum: Int,
    val PageSize: Int,
)
