/*
 * Holds an optional ward email and phone number plus a non-null spamRegYn string.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class Ward(
    val wardEmail: String?,
    val wardPhoneNumber: String?,
    val spamRegYn : String
)
