/*
 * Declares Room queries that update, clear and observe TBL_COUPON rows keyed by MSG_ID, plus one
 * ACTIVE update on TBL_COUPON_ALARM.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.Coupon;

import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class CouponDao implements BaseDao<Coupon> {
    @Query("UPDATE TBL_COUPON_ALARM SET ACTIVE = :active WHERE _ID = :msgId")
    public abstract int updateCouponAlarmActive(String msgId, boolean active);

    @Query("UPDATE TBL_COUPON SET COUPON_USAGE_DATE = :date WHERE MSG_ID = :msgId")
    public abstract int updateCouponUsageDate(String msgId, long date);

    @Query("UPDATE TBL_COUPON SET COUPON_STATUS = :status WHERE MSG_ID = :msgId")
    public abstract int updateCouponStatus(String msgId, int status);

    /**
     * Sets every coupon still in status change to status into once its EXPIRY_DATE compares below
     * todayString; the return value is the number of rows moved.
     */
    @Query("UPDATE TBL_COUPON SET COUPON_STATUS = :into WHERE EXPIRY_DATE < :todayString AND COUPON_STATUS = :change")
    public abstract int updateCouponStatusByExpiryDate(String todayString, int into, int change);

    @Query("DELETE  FROM TBL_COUPON")
    public abstract void deleteAllCoupons();

    @Query("SELECT * FROM TBL_COUPON WHERE MSG_ID = :msgId")
    public abstract Flow getCoupon(String msgId);
    /**
     * Each CASE yields NULL for every row unless :column names its field, so only one key orders
     * the list: with 'EXPIRY_DATE' the coupons sort by expiry ascending, and with any other value
     * these keys impose no order.
     */
    @Query("SELECT * FROM TBL_COUPON WHERE COUPON_STATUS = 0 ORDER BY CASE WHEN :column = 'REGISTRATION_DATE' THEN REGISTRATION_DATE END DESC,CASE WHEN :column = 'EXPIRY_DATE' THEN EXPIRY_DATE END ASC, CASE WHEN :column = 'COUPON_USAGE_DATE' THEN COUPON_USAGE_DATE END DESC")
    public abstract Flow getCouponAll(String column);

    /**
     * Uses the same CASE selection as getCouponAll, but every key sorts descending, so with
     * 'EXPIRY_DATE' the latest expiry comes first.
     */
    @Query("SELECT * FROM TBL_COUPON WHERE COUPON_STATUS IN (1, 2, 3) ORDER BY CASE WHEN :column = 'REGISTRATION_DATE' THEN REGISTRATION_DATE END DESC, CASE WHEN :column = 'EXPIRY_DATE' THEN EXPIRY_DATE END DESC, CASE WHEN :column = 'COUPON_USAGE_DATE' THEN COUPON_USAGE_DATE END DESC")
    public abstract Flow getCouponUseOrExpiry(String column);


}
