package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponDao
import com.melvevex.whowho.database.entities.Coupon
import javax.inject.Inject

/** Stores a coupon (a coupon with the same key is replaced); returns the row id. */
class InsertCouponUseCase @Inject constructor(
    private val couponDao: CouponDao,
) {
    suspend fun insertCoupon(coupon: Coupon): Long = couponDao.insert(coupon)

    /** The same insert, as the MMS receiver calls it. */
    suspend operator fun invoke(coupon: Coupon): Long = insertCoupon(coupon)
}
