/*
 * Declares Room queries on TBL_COUPON_ALARM, among them a transactional read that joins the active
 * alarms for one date with their coupon and original message by MSG_ID.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvevex.whowho.database.entities.CouponAlarm;
import com.melvevex.whowho.database.entities.CouponAndAlarmAndOriginalMessage;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class CouponAlarmDao implements BaseDao<CouponAlarm> {
    @Transaction
    @Query("SELECT *" +
            "FROM TBL_COUPON_ALARM " +
            "LEFT JOIN TBL_COUPON_ORIGINAL_MESSAGE ON TBL_COUPON_ALARM.MSG_ID = TBL_COUPON_ORIGINAL_MESSAGE.MSG_ID " +
            "LEFT JOIN TBL_COUPON ON TBL_COUPON_ALARM.MSG_ID = TBL_COUPON.MSG_ID " +
            "WHERE ALARM_DATE = :date AND ACTIVE = 1"
    )
    public abstract List<CouponAndAlarmAndOriginalMessage> getTodayAlarmInfo(long date);
    @Query("UPDATE TBL_COUPON_ALARM SET ACTIVE = :active WHERE MSG_ID = :msgId")
    public abstract int updateActiveForEntity(String msgId, boolean active);

    /**
     * Only the alarm row matching both the message and the D_DAY value gets the new date, so other
     * alarms for the same message keep theirs.
     */
    @Query("UPDATE TBL_COUPON_ALARM SET ALARM_DATE = :alarmDate WHERE MSG_ID = :msgId AND D_DAY = :day")
    public abstract int updateAlarmDate(String msgId, long alarmDate, int day);

    @Query("DELETE  FROM TBL_COUPON_ALARM")
    public abstract void deleteAllCouponAlarms();

    @Query("SELECT * FROM TBL_COUPON_ALARM WHERE MSG_ID = :msgId")
    public abstract Flow<CouponAlarm> getCouponAlarm(String msgId);
}
