/*
 * Represents a blocked-number call-log entry read from JSON, whose call-log type is always
 * BLOCK_NUMBER. serverName and contactName are set after construction, and Room and Gson skip
 * them.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.common.CallLog

@Keep
data class OemBlockNumberData(
    @SerializedName("_id")
    override var id: String,

    @SerializedName("original_number")
    override var _phoneNumber: String?,

    @SerializedName("date")
    override var _date: String? = "",

    override val stateType : Int=0
) : CallLogBaseData() {

    @Ignore
    @Transient
    var serverName : String? = ""

    @Ignore
    @Transient
    var contactName : String? = ""


    /**
     * Ignores stateType and returns the same constant on every call.
     */
    override val callLogType: CallLog.DATA_TYPE get() {
        return CallLog.DATA_TYPE.BLOCK_NUMBER
    }

    override fun toString(): String {
        return "OemBlockNumberData(id=$id, phoneNumber=$phoneNumber, date=$date, serverName=$serverName, contactName=$contactName, callLogType=${callLogType})"
    }
}
