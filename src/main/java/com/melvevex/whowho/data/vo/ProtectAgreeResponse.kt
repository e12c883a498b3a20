/*
 * Carries the result code and the guardian, ward and request ids from an agreement reply.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class ProtectAgreeResponse(
    val ret: String?,
    val guardianId: String?,
    val wardId: String?,
    val requestId: String?
)
