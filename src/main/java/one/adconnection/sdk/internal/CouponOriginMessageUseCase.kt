package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.CouponOriginalMessageDao
import com.melvevex.whowho.database.entities.CouponOriginalMessage
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The text message a coupon was read from, or null when it was not kept. */
class CouponOriginMessageUseCase @Inject constructor(
    private val couponOriginalMessageDao: CouponOriginalMessageDao,
) {
    @Suppress("UNCHECKED_CAST")
    fun getCouponOriginMessage(msgId: String): Flow<CouponOriginalMessage?> =
        couponOriginalMessageDao.getCouponOriginMessage(msgId) as Flow<CouponOriginalMessage?>
}
