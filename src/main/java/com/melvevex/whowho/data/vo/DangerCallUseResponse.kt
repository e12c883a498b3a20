/*
 * Carries a nullable ret string plus a list of InviteContent entries.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class DangerCallUseResponse(

    val ret: String?,
    val contents: List<InviteContent>
)
