/*
 * Pairs an optional userId with a required userPh string.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class InviteContent(
    val userId: String?,
    val userPh: String
)
