/*
 * Declares Room queries that clear TBL_COUPON_ORIGINAL_MESSAGE or observe its rows for one MSG_ID
 * as a Flow; both select methods run the same query.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.CouponOriginalMessage;

import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class CouponOriginalMessageDao implements BaseDao<CouponOriginalMessage>{
    @Query("DELETE FROM TBL_COUPON_ORIGINAL_MESSAGE")
    public abstract void deleteAllCouponOriginalMessages();

    @Query("SELECT * FROM TBL_COUPON_ORIGINAL_MESSAGE WHERE MSG_ID = :msgId")
    public abstract Flow getCouponOriginMessage(String msgId);

    @Query("SELECT * FROM TBL_COUPON_ORIGINAL_MESSAGE WHERE MSG_ID = :id")
    public abstract Flow getOriginalMessage(String id);

}
