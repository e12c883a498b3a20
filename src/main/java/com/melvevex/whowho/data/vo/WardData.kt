/*
 * Pairs a nullable ward phone number with a required wardRegYn Boolean.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class WardData (
    val wardPhoneNumber : String?,
    val wardRegYn : Boolean
)
