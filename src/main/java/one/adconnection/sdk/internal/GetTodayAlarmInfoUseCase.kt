package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponAlarmDao
import com.melvevex.whowho.database.entities.CouponAndAlarmAndOriginalMessage
import javax.inject.Inject

/**
 * The coupon D-Day alarms that are due on a day and still switched on, each with its coupon and
 * the message it came from; the D-Day worker hands them to the alarm popup.
 */
class GetTodayAlarmInfoUseCase @Inject constructor(
    private val couponAlarmDao: CouponAlarmDao,
) {
    /**
     * date is the alarm day as stored with the alarm (the start of the day in milliseconds). Room
     * runs the query on the calling thread, so the worker calls this off the main thread.
     */
    fun execute(date: Long): List<CouponAndAlarmAndOriginalMessage> = couponAlarmDao.getTodayAlarmInfo(date)
}
