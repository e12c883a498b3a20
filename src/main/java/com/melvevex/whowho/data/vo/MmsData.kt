/*
 * Carries one MMS row, with Gson mapping the _id, thread_id, address, date and m_type keys onto
 * the MessageData members it overrides.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.common.CallLog

@Keep
data class MmsData(
    @SerializedName("_id") override var id: String,
    @SerializedName("thread_id") val threadId: Int,
    override var text: String = "",
    @SerializedName("address") override var _phoneNumber: String?,
    @SerializedName("date") override var _date: String?,
    @SerializedName("m_type") override val stateType: Int,
    @SerializedName("photo_id") var photoId: String = "",
    @SerializedName("photo_uri") var photoUri: String = "" ,
) : MessageData() {
    /**
     * Always MMS, so shared call-log code can tell these rows from other MessageData kinds.
     */
    override val callLogType: CallLog.DATA_TYPE
        get() = CallLog.DATA_TYPE.MMS
}
