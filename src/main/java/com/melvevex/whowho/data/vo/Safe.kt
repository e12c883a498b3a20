/*
 * Represents a safe-number record read from JSON, plus selection and contact-name state held only
 * in memory.
 */
package com.melvevex.whowho.data.vo

import androidx.room.Ignore

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Safe(
    @SerializedName("SAFE_SEQ")
    val id: Long?,
    @SerializedName("SAFE_PH")
    val phoneNumber: String?,
    @SerializedName("REPORT_DT")
    val updateTime: Long,

    ) {
    /**
     * Transient fields are skipped by Gson by default, and Ignore keeps Room from storing them.
     */
    @Ignore
    @Transient
    var isSelected = false

    @Ignore
    @Transient
    var contactName = ""

}
