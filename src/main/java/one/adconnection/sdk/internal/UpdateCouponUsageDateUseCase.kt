package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponDao
import java.util.Date
import javax.inject.Inject

/** Stamps the day a coupon was used (stored in epoch milliseconds). */
class UpdateCouponUsageDateUseCase @Inject constructor(
    private val couponDao: CouponDao,
) {
    fun updateDate(msgId: String, date: Date): Int = couponDao.updateCouponUsageDate(msgId, date.time)
}
