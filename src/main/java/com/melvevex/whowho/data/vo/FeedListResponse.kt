/*
 * Holds ret, an optional total page count and a list of FeedData items.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class FeedListResponse(
    val ret: String?
    ,val totalPage: Int?
    ,val feedList: List<FeedData>
)
