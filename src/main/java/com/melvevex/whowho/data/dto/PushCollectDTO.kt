/*
 * Bundles a push's user, sender, call, content, link and time fields with a CommonParam into one
 * immutable data class.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

/**
 * Every field is a non-null val with no default, so all values, including pushDatetime as a
 * String, must be given at construction.
 */
@Keep
data class PushCollectDTO (
    val userId: String,
    val userPh: String,
    val sender: String,
    val callType: String,
    val callDtlType: String,
    val pushToken: String,
    val callPhoneNumber: String,
    val pushTitle: String,
    val imageUrl: String,
    val linkUrl: String,
    val pushContent: String,
    val pushDatetime: String,
    val pushRcvString: String,
    val commonParam: CommonParam
)
