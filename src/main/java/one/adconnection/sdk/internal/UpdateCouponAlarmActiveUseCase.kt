package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponAlarmDao
import javax.inject.Inject

/** Turns the reminder alarms of one coupon on or off. */
class UpdateCouponAlarmActiveUseCase @Inject constructor(
    private val couponAlarmDao: CouponAlarmDao,
) {
    fun updateCouponAlarmActive(msgId: String, isActive: Boolean): Int =
        couponAlarmDao.updateActiveForEntity(msgId, isActive)
}
