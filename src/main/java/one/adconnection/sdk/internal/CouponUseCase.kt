package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponDao
import com.melvevex.whowho.database.entities.Coupon
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** One coupon by its message id; Room emits again whenever the table changes. */
class CouponUseCase @Inject constructor(
    private val couponDao: CouponDao,
) {
    @Suppress("UNCHECKED_CAST")
    fun getCoupon(msgId: String): Flow<Coupon> = couponDao.getCoupon(msgId) as Flow<Coupon>
}
