/*
 * The same fields as SmishingCheckLog minus phoneNumber, with result required non-null.
 */
package com.melvevex.whowho.data.vo

data class SmishingCheckLogDTO(
    val url: String,
    val result: Int,
    val userPh: String,
    val receiveDate: String
)
