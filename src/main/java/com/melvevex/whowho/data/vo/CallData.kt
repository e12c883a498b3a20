/*
 * Maps a call record onto the shared CallLogBaseData fields, using Gson names such as _id, number,
 * date and type, and adds duration, photo id and features. Both photo id and features default to 0
 * when omitted from the constructor. The numeric stateType drives two display lookups, a string
 * label and a drawable icon, which do not group codes the same way.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.common.CallLog
import com.whox2.lguplus.R

@Keep
data class CallData(
    @SerializedName("_id")
    override var id: String,

    @SerializedName("number")
    override var _phoneNumber: String?,

    @SerializedName("date")
    override var _date: String?,

    @SerializedName("type")
    override val stateType: Int,

    @SerializedName("duration")
    val duration: String?,

    @SerializedName("photo_id")
    val photoId: Long = 0,

    @SerializedName("features")
    val features: Int = 0
) : CallLogBaseData() {
    /**
     * Every instance reports CALL here, whatever its stateType holds.
     */
    override val callLogType get() = CallLog.DATA_TYPE.CALL

    // Label resource for the call log type stored in stateType
    val callType: Int
        get() = when (stateType) {
            2 -> R.string.outgoing_call_1
            3 -> R.string.missed_call
            4 -> R.string.video_call
            // Codes 5 and 6 share the reject label; any unmatched code, such as 1, falls back to
            // the received label.
            5, 6 -> R.string.incoming_reject

            else -> R.string.received_call
        }

    // Icon resource for the call log type stored in stateType
    val callTypeIcon: Int
        get() = when (stateType) {
            2 -> R.drawable.ic_icon_recent_outcall
            // Code 4 gets the video-call label but shares the missed-call icon with code 3.
            3, 4 -> R.drawable.ic_icon_recent_missedcall
            5, 6 -> R.drawable.ic_icon_recent_incall_reject
            else -> R.drawable.ic_icon_recent_incall
        }
}
