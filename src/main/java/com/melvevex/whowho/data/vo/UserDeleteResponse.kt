/*
 * Maps a response's single O_RET key to its result string.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserDeleteResponse(
    @SerializedName("O_RET") val ret: String = "",
)
