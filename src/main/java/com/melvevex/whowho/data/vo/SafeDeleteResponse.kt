/*
 * Carries the outcome of a delete call, read from O_RET and resultCode.
 */
package com.melvevex.whowho.data.vo

import com.google.gson.annotations.SerializedName

data class SafeDeleteResponse(

    @SerializedName("O_RET")
    val ret: String = "",
    val resultCode: String = ""
)
