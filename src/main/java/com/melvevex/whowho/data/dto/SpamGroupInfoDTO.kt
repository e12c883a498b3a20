/*
 * Holds five strings; with no SerializedName on them, Gson keys each by its property name.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class SpamGroupInfoDTO(
    val userId: String,
    val userPh: String,
    val searchPhone: String,
    val ctry: String,
    val lang: String,
)
