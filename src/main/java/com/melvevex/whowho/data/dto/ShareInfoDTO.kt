/*
 * Holds a page number and a page size, defaulting to 50.
 */
package com.melvevex.whowho.data.dto

data class ShareInfoDTO(
    val pageNum: Int,
    val pageSize: Int = 50,
)
