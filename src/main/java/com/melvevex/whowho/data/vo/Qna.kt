/*
 * Holds one question entry with its optional reply; only id is non-null, every text field may be
 * null.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class Qna(
    val id: Long,
    val createDatetime: String?,
    val qnaTypeCode: String?,
    val questionContent: String?,
    val imageUrl1: String?,
    val imageUrl2: String?,
    val replyContent: String?,
    val replyDatetime: String?,
    val categoryName: String?
)
