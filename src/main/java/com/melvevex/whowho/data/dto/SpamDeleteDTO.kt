/*
 * Holds four strings that Gson reads and writes under upper-case I_ keys instead of the Kotlin
 * property names.
 */
package com.melvevex.whowho.data.dto

import com.google.gson.annotations.SerializedName

data class SpamDeleteDTO(
    @SerializedName("I_SEQ")
    val seq: String,
    @SerializedName("I_USER_ID")
    val userId: String,
    @SerializedName("I_USER_PH")
    val userPh: String,
    @SerializedName("I_REPT_KEY")
    val reptKey: String,
)
