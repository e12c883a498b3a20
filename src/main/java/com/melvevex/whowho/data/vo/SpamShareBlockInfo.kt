/*
 * Holds a block flag, block type, searched phone, share info and spam code.
 */
package com.melvevex.whowho.data.vo

data class SpamShareBlockInfo(
    val blockFlag: Boolean?,
    val blockType: String?,
    val searchPhone: String?,
    val shareInfo: String?,
    val spamCode: Int
)
