/*
 * Carries one push record with sender and receiver numbers, message text, image URL, timestamps
 * and spam info; dgcSpamInfo and dgcRelYn are the only non-null object fields.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class MyDgcPush(
    val dgcId: Long,
    val typeCode: String?,
    val pushSndPhoneNumber: String?,
    val pushRcvPhoneNumber: String?,
    val feedMessage: String?,
    val feedMsgImgUrl: String?,
    val realPushMessage: String?,
    val createDateTime: String?,
    val updateDateTime: String?,
    val dgcSpamInfo: DgcSpamInfo,
    val dgcRelYn: String,
)
