/*
 * Pairs a nullable spam code and code name with a non-null count.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class CountList(

    val spamCode: String?,
    val spamCodeName: String?,
    val count: Int
)
