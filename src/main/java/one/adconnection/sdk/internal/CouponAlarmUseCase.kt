package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponAlarmDao
import com.melvevex.whowho.database.entities.CouponAlarm
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The reminder alarm of one coupon, or null while it has none. */
class CouponAlarmUseCase @Inject constructor(
    private val couponAlarmDao: CouponAlarmDao,
) {
    @Suppress("UNCHECKED_CAST")
    fun getCouponAlarm(msgId: String): Flow<CouponAlarm?> = couponAlarmDao.getCouponAlarm(msgId) as Flow<CouponAlarm?>
}
