package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponDao
import com.melvevex.whowho.database.entities.Coupon
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The usable coupons, ordered by [column] (REGISTRATION_DATE, EXPIRY_DATE or COUPON_USAGE_DATE).
 * Room emits again whenever the table changes.
 */
class CouponAllUseCase @Inject constructor(
    private val couponDao: CouponDao,
) {
    @Suppress("UNCHECKED_CAST")
    fun getCoupon(column: String): Flow<List<Coupon>> = couponDao.getCouponAll(column) as Flow<List<Coupon>>
}
