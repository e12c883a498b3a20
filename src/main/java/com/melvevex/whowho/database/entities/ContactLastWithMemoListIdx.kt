/*
 * Combines a row of ContactLast with a memo contact index read from the M_CONTACT_IDX column, and
 * turns that row into either a JSONObject or a RecentDTO. Both outputs copy the same ContactLast
 * fields under uppercase column-style keys; only the DTO fills in defaults for missing values.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Ignore
import com.melvevex.whowho.data.dto.RecentDTO
import org.json.JSONException
import org.json.JSONObject

data class ContactLastWithMemoListIdx(
    @Embedded
    val contactLast: ContactLast,

    @ColumnInfo(name = "M_CONTACT_IDX")
    val contactIdx: Int?,

    @Ignore
    var ROW_NUMBER: Int?
    ) {
    /**
     * Room builds instances through this constructor, which leaves out the ignored ROW_NUMBER and
     * sets it to null.
     */
    constructor(contactLast: ContactLast, contactIdx: Int?) : this(contactLast, contactIdx, null)

    /**
     * Each key mirrors a column name, and values are copied as they are, with no defaults.
     */
    @Throws(JSONException::class)
    fun createJSONObject(): JSONObject {
        val json = JSONObject()
        json.put("_ID", contactLast._ID)
        json.put("CONTACT_IDX", contactLast.contactIdx)
        json.put("CONTACT_TYPE_ID", contactLast.contactTypeId)
        json.put("USER_PH", contactLast.userPh)
        json.put("USER_REAL_PH", contactLast.userRealPh)
        json.put("CALL_TYPE", contactLast.callType)
        json.put("CALL_DURATION", contactLast.callDuration)
        json.put("SMS_CONTENT", contactLast.smsContent)
        json.put("SMS_DATA_PATH", contactLast.smsDataPath)
        json.put("SMS_TYPE", contactLast.smsType)
        json.put("MSG_ID", contactLast.msgId)
        json.put("SMS_CC_COUNT", contactLast.smsCcCount)
        json.put("DATE", contactLast.date)
        json.put("DATES", contactLast.dates)
        json.put("LOG_TYPE", contactLast.logType)
        return json
    }

    /**
     * Null fields become 0, an empty string, or "1" for CONTACT_TYPE_ID. SMS_CC_COUNT and SMS_TYPE
     * turn both null and 0 into -99, so smsType 0 gives -99 and smsType 2 stays 2. The last two
     * arguments are passed by position: null, then contactIdx again, which also defaults to 0.
     */
    fun toRecentDTO(): RecentDTO {
        return RecentDTO(
            _ID = contactLast._ID?.toLong() ?: 0,
            CALL_DURATION = contactLast.callDuration ?: 0,
            CALL_TYPE = contactLast.callType ?: 0,
            CONTACT_IDX = contactLast.contactIdx ?: 0,
            CONTACT_TYPE_ID = contactLast.contactTypeId?.toString() ?: "1",
            LOG_TYPE = contactLast.logType ?: 0,
            DATE = contactLast.date ?: 0,
            DATES = contactLast.dates ?: "",
            SMS_CC_COUNT = contactLast.smsCcCount?.takeIf { it != 0 } ?: -99,
            SMS_CONTENT = contactLast.smsContent ?: "",
            SMS_DATA_PATH = contactLast.smsDataPath ?: "",
            SMS_TYPE = contactLast.smsType?.takeIf { it != 0 } ?: -99,
            USER_PH = contactLast.userPh ?: "",
            USER_REAL_PH = contactLast.userRealPh ?: "",
            null,
            contactLast.contactIdx ?: 0
        )
    }
}
