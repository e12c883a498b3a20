/*
 * Search result with a result code, total and spam counts, and SpamData entries.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class SpamSearchResponse(
    val resultCode: String?,
    val totalCnt: Int?,
    val spamList: List<SpamData>?,
    val spamCnt: Int?
)
