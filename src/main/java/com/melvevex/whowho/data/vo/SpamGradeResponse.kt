/*
 * Holds a Gson-parsed spam grade reply: a user id and optional grade details.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SpamGradeResponse(
    @SerializedName("userId")
    val userId: String?,

    @SerializedName("spamGradeInfo")
    val spamGradeInfo : SpamGradeData?
)
