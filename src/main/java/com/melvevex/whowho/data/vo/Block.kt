/*
 * Block record that Gson reads from the BLOCK_SEQ, BLOCK_PH and REPORT_DT keys. The selection,
 * server-name and contact-name fields are Transient, so Gson skips them, and Room ignores them.
 */
package com.melvevex.whowho.data.vo

import androidx.room.Ignore
import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Block(
    @SerializedName("BLOCK_SEQ")
    val id: Long?,
    @SerializedName("BLOCK_PH")
    val phoneNumber: String?,
    @SerializedName("REPORT_DT")
    val updateTime: Long,
) {
    /**
     * Screen-only selection state that is never serialized.
     */
    @Ignore
    @Transient
    var isSelected = false

    @Ignore
    @Transient
    var serverName: String? = ""

    @Ignore
    @Transient
    var contactName: String? = ""
}
