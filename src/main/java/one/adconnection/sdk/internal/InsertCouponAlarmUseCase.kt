package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponAlarmDao
import com.melvevex.whowho.database.entities.CouponAlarm
import javax.inject.Inject

/** Stores the reminder alarms of a coupon (one row per reminder day). */
class InsertCouponAlarmUseCase @Inject constructor(
    private val couponAlarmDao: CouponAlarmDao,
) {
    suspend operator fun invoke(items: List<CouponAlarm>): List<Long> = couponAlarmDao.insertAll(items)
}
