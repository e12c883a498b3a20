/*
 * Defines the Room table TBL_COUPON_ALARM, which holds one alarm setting per coupon message,
 * linked by MSG_ID. It stores the ALARM_DATE timestamp, a D_DAY count and an active flag.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TBL_COUPON_ALARM")
data class CouponAlarm(
    @PrimaryKey(autoGenerate = true)
    val _ID: Int?,

    @ColumnInfo(name = "MSG_ID")
    val msgId: String,

    @ColumnInfo(name = "ACTIVE")
    val active: Boolean,

    @ColumnInfo(name = "D_DAY")
    val dDay: Int,

    @ColumnInfo(name = "ALARM_DATE")
    val alarmSignDate: Long
) {
    /**
     * The null _ID lets Room assign the key when the row is inserted.
     */
    constructor(
        msgId: String,
        active: Boolean,
        dDay: Int,
        alarmSignDate: Long
    ) : this(
        _ID = null,
        msgId = msgId,
        active = active,
        dDay = dDay,
        alarmSignDate = alarmSignDate
    )
    /**
     * Copies every field as it is, including _ID, and changes only active, so the copy can be used
     * to switch an existing alarm on or off.
     */
    fun toAlarmModel(
        active: Boolean
    ): CouponAlarm{
        return CouponAlarm(
            _ID = this._ID,
            msgId = this.msgId,
            active = active,
            dDay = this.dDay,
            alarmSignDate = this.alarmSignDate
        )
    }
}
