/*
 * A smishing check entry: SmishingCheckLogDTO's fields plus phoneNumber, with a nullable result.
 */
package com.melvevex.whowho.data.vo

data class SmishingCheckLog(
    val phoneNumber: String,
    val url: String,
    val result:Int?,
    val userPh:String,
    val receiveDate:String
)
