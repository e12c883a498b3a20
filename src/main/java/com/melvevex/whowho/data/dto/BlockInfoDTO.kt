/*
 * Pairs a page number with a page size that defaults to 50.
 */
package com.melvevex.whowho.data.dto

data class BlockInfoDTO(
    val pageNum: Int,
    val pageSize: Int = 50
)
