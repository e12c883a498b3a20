/*
 * Maps a Gson record keyed _id, thread_id, body, address, date and type onto MessageData's
 * overridden properties.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.common.CallLog

@Keep
data class RcsData(
    @SerializedName("_id")
    override var id: String,
    @SerializedName("thread_id")
    val threadId: Int,
    @SerializedName("body")
    override var text: String = "",
    @SerializedName("address")
    override val _phoneNumber: String?,
    @SerializedName("date")
    override var _date: String?,
    @SerializedName("type")
    override val stateType: Int
) : MessageData() {
    /**
     * Getter with no backing field, so Gson skips it; always reports RCS.
     */
    override val callLogType: CallLog.DATA_TYPE
        get() = CallLog.DATA_TYPE.RCS
}
