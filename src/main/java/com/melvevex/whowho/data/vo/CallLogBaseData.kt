package com.melvevex.whowho.data.vo

import androidx.room.Ignore
import com.melvevex.whowho.common.CallLog
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Common base for call and message log rows; the selection state is transient and ignored by Room,
 * so it is never stored.
 *
 * Kotlin, not Java: the row classes (CallData, SmsData, MmsData, ...) implement the columns below as
 * overriding constructor properties, which only a Kotlin base can declare.
 */
abstract class CallLogBaseData {
    var cumulativeCount: Int = 0

    @Ignore
    @Transient
    var isSelected: Boolean = false

    abstract val _phoneNumber: String?

    abstract var _date: String?

    abstract var id: String

    abstract val stateType: Int

    abstract val callLogType: CallLog.DATA_TYPE

    /**
     * True only when both items are calls or both are messages; if the argument is neither, the
     * result is false.
     */
    fun checkType(data: CallLogBaseData): Boolean {
        if (data.isCallType()) {
            return isCallType()
        } else if (data.isMessageType()) {
            return isMessageType()
        }
        return false
    }

    fun isCallType(): Boolean = callLogType == CallLog.DATA_TYPE.CALL

    fun isMessageType(): Boolean {
        // Message type is decided by the subclass, not by getCallLogType, so SMS, MMS and RCS only
        // count if the class extends MessageData.
        return this is MessageData
    }

    // A missing date becomes "0", which sorts and parses as the epoch.
    open val date: String
        get() = _date ?: "0"

    /**
     * Fixed numeric codes: CALL 0, SMS 1, MMS 2, RCS 3, CONTACT 4, anything else -1.
     */
    val callLogTypeCode: Int
        get() = when (callLogType) {
            CallLog.DATA_TYPE.CALL -> 0
            CallLog.DATA_TYPE.SMS -> 1
            CallLog.DATA_TYPE.MMS -> 2
            CallLog.DATA_TYPE.RCS -> 3
            CallLog.DATA_TYPE.CONTACT -> 4
            else -> -1
        }

    open val phoneNumber: String
        get() = _phoneNumber ?: ""

    // Treats the date string as epoch milliseconds in the device time zone; text that cannot be
    // parsed gives 0L, which is shown as the epoch hour.
    val hourTime: String
        get() = SimpleDateFormat("HH:mm").format(Date(date.filter { it.isDigit() }.toLongOrNull() ?: 0L))
}
