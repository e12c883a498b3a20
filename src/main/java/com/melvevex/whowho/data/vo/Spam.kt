/*
 * Groups a spam code and its display name with the phone numbers filed under that code.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class Spam(
    val spamCode: String?,
    val spamCodeName: String?,
    val spamPhoneNumberList: List<String>
)
