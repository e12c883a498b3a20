/*
 * Room entity for the TBL_CONTACT_LAST table. Each row holds a contact reference, the user's phone
 * strings, call columns (type, duration), SMS columns (content, data path, type, message id, CC
 * count), a DATE value, a DATES string and a LOG_TYPE.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row that matches an existing row on all four of USER_PH, DATE, CONTACT_IDX and LOG_TYPE
 * violates this unique index. A row with a null in any of these four columns never conflicts,
 * because SQLite treats NULLs as distinct.
 */
@Entity(
    tableName = "TBL_CONTACT_LAST",
    indices = [
        Index(value = ["USER_PH", "DATE", "CONTACT_IDX", "LOG_TYPE"], unique = true)
    ]
)
data class ContactLast(
    @PrimaryKey(autoGenerate = true) val _ID: Int?,
    @ColumnInfo(name = "CONTACT_IDX") val contactIdx: Int?,
    @ColumnInfo(name = "CONTACT_TYPE_ID") val contactTypeId: Int?,
    @ColumnInfo(name = "USER_PH") val userPh: String?,
    @ColumnInfo(name = "USER_REAL_PH") val userRealPh: String?,
    @ColumnInfo(name = "CALL_TYPE") val callType: Int?,
    @ColumnInfo(name = "CALL_DURATION") val callDuration: Int?,
    @ColumnInfo(name = "SMS_CONTENT") val smsContent: String?,
    @ColumnInfo(name = "SMS_DATA_PATH") val smsDataPath: String?,
    @ColumnInfo(name = "SMS_TYPE") val smsType: Int?,
    @ColumnInfo(name = "MSG_ID") val msgId: Int?,
    @ColumnInfo(name = "SMS_CC_COUNT") val smsCcCount: Int?,
    @ColumnInfo(name = "DATE") val date: Long?,
    @ColumnInfo(name = "DATES") val dates: String?,
    @ColumnInfo(name = "LOG_TYPE") val logType: Int?
) {
    /**
     * Takes every column except the key and passes null for _ID, so Room assigns the key on
     * insert. Arguments are forwarded by position in the primary constructor's order.
     */
    constructor (
        contactIdx: Int?,
        contactTypeId: Int?,
        userPh: String?,
        userRealPh: String?,
        callType: Int?,
        callDuration: Int?,
        smsContent: String?,
        smsDataPath: String?,
        smsType: Int?,
        msgId: Int?,
        smsCcCount: Int?,
        date: Long?,
        dates: String?,
        logType: Int?
    ) : this(
        null, contactIdx, contactTypeId, userPh, userRealPh, callType, callDuration, smsContent, smsDataPath, smsType, msgId, smsCcCount, date, dates, logType
    )
}
