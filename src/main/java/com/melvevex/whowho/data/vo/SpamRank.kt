/*
 * Holds one ranked spam number with its rank movement and block flag.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

/**
 * Only spamTop10Id and spamBlkYn are non-nullable.
 */
@Keep
data class SpamRank(
    val spamTop10Id: Long,
    val spamPhoneNumber: String?,
    val createDateTime: String?,
    val updateDateTime: String?,
    val rank: Int?,
    val upDownNum: Int?,
    val upDownVal: String?,
    val spamBlkYn: String
)
