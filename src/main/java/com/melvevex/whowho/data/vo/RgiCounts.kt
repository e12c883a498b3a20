/*
 * Holds counts for one registered phone ID; every count except safeCount may be null.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class RgiCounts(
    val registerPhoneId: Long,
    val spamCount: Int?,
    val spamTypeCodeCountMap: Map<String, Int>?,
    val blockCount: Int?,
    val shareCount: Int?,
    val safeCount: Int,
)
