/*
 * Wraps a single push user id as a value type.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class MarketingPushDTO(
val pushUserId : String
)
