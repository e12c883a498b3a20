/*
 * Holds an integer result code and a list of InviteContent entries.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class UserInviteCheckResponse(
    val ret: Int,
    val contents: List<InviteContent>
)
