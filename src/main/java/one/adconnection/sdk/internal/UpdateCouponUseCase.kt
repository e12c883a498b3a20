package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponDao
import com.melvevex.whowho.database.entities.Coupon
import javax.inject.Inject

/** Saves the user's edit of a coupon: product name, expiry date, image and memo. */
class UpdateCouponUseCase @Inject constructor(
    private val couponDao: CouponDao,
) {
    suspend fun updateCoupon(coupon: Coupon, goods: String, expiry: String, imagePath: String, memo: String): Int =
        couponDao.update(coupon.copy(goodsName = goods, expiryDate = expiry, imagePath = imagePath, memo = memo))
}
