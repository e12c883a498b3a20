/*
 * Gson-mapped block reply: a return code, a Block list, a block count and a page total, every
 * field nullable.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppBlockResponse(
    @SerializedName("O_RET")
    val ret: String?,

    @SerializedName("O_BLOCK_INFO")
    val resBlockList: List<Block>?,

    @SerializedName("blockCount")
    val blockCount: Int?,

    @SerializedName("totalPage")
    val totalPage: Int?
)
