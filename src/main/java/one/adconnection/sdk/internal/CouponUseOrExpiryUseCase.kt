package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponDao
import com.melvevex.whowho.database.entities.Coupon
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The used, expired and deleted coupons (status 1 to 3), newest first by [column]. */
class CouponUseOrExpiryUseCase @Inject constructor(
    private val couponDao: CouponDao,
) {
    @Suppress("UNCHECKED_CAST")
    fun getExpiryCoupon(column: String): Flow<List<Coupon?>?> =
        couponDao.getCouponUseOrExpiry(column) as Flow<List<Coupon?>?>
}
