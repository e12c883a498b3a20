/*
 * Gives a page number and a page size that defaults to 50.
 */
package com.melvevex.whowho.data.dto

data class SpamInfoDTO(
    val pageNum: Int,
    val pageSize: Int = 50,
)
