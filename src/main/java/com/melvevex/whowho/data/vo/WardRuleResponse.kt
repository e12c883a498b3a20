/*
 * Holds nullable callTime, spamTypes and dangerCallList values, plus a required ward Boolean.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class WardRuleResponse(
    val callTime : Int?,
    val spamTypes: List<Int>?,
    val dangerCallList: List<String>?,
    val ward : Boolean
)
