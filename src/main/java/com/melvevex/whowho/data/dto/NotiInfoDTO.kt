/*
 * Pairs a type string with a CommonParam value in one immutable record.
 */
package com.melvevex.whowho.data.dto

data class NotiInfoDTO (
    val type: String,
    val commonParam: CommonParam
)
