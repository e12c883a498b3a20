/*
 * Notice record where nearly every text and count may be null; only the IDs and updateDateTime are
 * required.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class NoticeInfo(
    val noticeId: Long,
    val noticeType: String?,
    val feedMessage: String?,
    val noticeSubId: Long,
    val noticeTitle: String?,
    val viewCount: Int?,
    val startDateTime: String?,
    val endDateTime: String?,
    val createDateTime: String?,
    val updateDateTime: String
)
