/*
 * Holds a block-search reply with a result code, counts and blocked entries, each nullable.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class BlockSearchResponse(
    val resultCode: String?,
    val totalCnt: Int?,
    val blockList: List<BlockData>?,
    val blockCnt: Int?
)
