/*
 * Share search reply: a result code, two counts and a nullable ShareData list.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class ShareSearchResponse(
    val resultCode: String?,
    val totalCnt: Int?,
    val shareList: List<ShareData>?,
    val shareCnt: Int?
)
