/*
 * Gson-mapped reply to adding a user; the O_-prefixed JSON keys map to userId, userInfo and ret.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only ret is declared non-null; all other fields may be null.
 */
@Keep
data class AddUserResponse(
    val eventKey : String?,
    val eventValue: String?,
    val isWard : Boolean?,
    val userPhoneId: String?,
    val dormantFlag: String?,

    @SerializedName("O_USER_ID")
    val userId : String?,

    @SerializedName("O_USER_INFO")
    val userInfo: String?,

    @SerializedName("O_RET")
    val ret :String
)
