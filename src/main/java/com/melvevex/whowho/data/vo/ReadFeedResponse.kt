/*
 * Wraps the single non-null ret string of this response.
 */
package com.melvevex.whowho.data.vo

data class ReadFeedResponse(
    val ret: String
)
