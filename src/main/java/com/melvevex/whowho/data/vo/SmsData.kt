/*
 * Maps one SMS row, with columns such as _id, thread_id, body, address, date and type, onto a
 * MessageData whose call-log type is fixed to SMS.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.common.CallLog

@Keep
data class SmsData(
    @SerializedName("_id")
    override var id: String,
    @SerializedName("thread_id")
    val threadId: Int?,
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
     * Constant for every instance, so SMS rows are never mistaken for other call-log entries.
     */
    override val callLogType: CallLog.DATA_TYPE get() = CallLog.DATA_TYPE.SMS
}
