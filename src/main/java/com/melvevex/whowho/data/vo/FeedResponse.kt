/*
 * Same shape as FeedListResponse, but its list holds Feed items instead.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class FeedResponse(
    val ret: String?
    ,val totalPage: Int?
    ,val feedList: List<Feed>
)
