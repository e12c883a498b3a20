/*
 * Pairs a page number with a page size that defaults to 10.
 */
package com.melvevex.whowho.data.dto

data class SafeInfoDTO(
    val pageNum: Int,
    val pageSize: Int = 10
)
