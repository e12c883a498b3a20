package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponAlarmDao
import javax.inject.Inject

/** Moves the reminder of one coupon for the given day-before count to [alarmDate] (epoch ms). */
class UpdateCouponAlarmDateUseCase @Inject constructor(
    private val couponAlarmDao: CouponAlarmDao,
) {
    fun updateCouponAlarmDate(msgId: String, alarmDate: Long, day: Int): Int =
        couponAlarmDao.updateAlarmDate(msgId, alarmDate, day)
}
