/*
 * Holds a phone number with its push and marketing notification settings, both stored as strings.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class AppConfigDTO(
    val userPhoneNumber: String,
    val pushNoti: String,
    val marketingNoti: String
)
