/*
 * Describes one spam entry by id, phone number, type code and name, plus its RgiCounts.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class DgcSpamInfo(

    val spamId: Long,
    val spamPhoneNumber: String?,
    val spamTypeCode: String?,
    val spamTypeCodeName: String?,
    val rgiCounts: RgiCounts
)
