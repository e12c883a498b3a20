/*
 * Wraps a search result: status code, counts and a list of SafeData, all nullable.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class SafeSearchResponse(
    val resultCode: String?,
    val totalCnt: Int?,
    val safeList: List<SafeData>?,
    val safeCnt: Int?,
)
