/*
 * Groups one spam entry's id, type code and name, phone number, message, timestamps, rank, up/down
 * values and wards.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

/**
 * Only spamId, rgiCounts and wardList are non-null types; every other field may be null.
 */
@Keep
data class MySpam(
    val spamId: Long,
    val spamTypeCode: String?,
    val spamTypeCodeName: String?,
    val spamPhoneNumber: String?,
    val feedMessage: String?,
    val createDateTime: String?,
    val updateDateTime: String?,
    val rgiCounts: RgiCounts,
    val rank: Int?,
    val upDownNum: Int?,
    val upDownVal: String?,
    val wardList: List<Ward>
)
