/*
 * Carries one push record; only the two ids and callPhoneNumber are non-null, other fields
 * nullable.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class PushInfo(
    val id: Long,
    val pushId: Long,
    val pushTitle: String?,
    val pushMessage: String?,
    val feedMsgImgUrl: String?,
    val createDateTime: String?,
    val updateDateTime: String?,
    val callPhoneNumber: String
)
