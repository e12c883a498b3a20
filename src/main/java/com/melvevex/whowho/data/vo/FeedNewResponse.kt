/*
 * Holds only a single non-null ret string.
 */
package com.melvevex.whowho.data.vo

data class FeedNewResponse(
    val ret: String
)
