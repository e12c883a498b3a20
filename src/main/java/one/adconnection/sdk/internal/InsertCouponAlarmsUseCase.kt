package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponAlarmDao
import com.melvevex.whowho.database.entities.CouponAlarm
import javax.inject.Inject

/**
 * Stores the D-Day alarms of a coupon (rows with the same id are replaced); answers their row ids.
 */
class InsertCouponAlarmsUseCase @Inject constructor(
    private val couponAlarmDao: CouponAlarmDao,
) {
    suspend operator fun invoke(couponAlarms: List<CouponAlarm>): List<Long> = couponAlarmDao.insertAll(couponAlarms)
}
