/*
 * Reformats the expiryDate of each coupon the getCoupon flow emits and publishes that coupon as
 * the model's couponDetailData.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import com.melvevex.whowho.database.entities.Coupon
import com.melvevex.whowho.util.DetectUtil
import kotlinx.coroutines.flow.FlowCollector

internal class CouponDetailCollector(private val model: CouponViewModel) : FlowCollector<Coupon> {
    override suspend fun emit(value: Coupon) {
        handleCoupon(value)
    }

    fun handleCoupon(coupon: Coupon) {
        val expiryDate = DetectUtil.formatExpiryDate(coupon.expiryDate)
        // This is the same object, not a copy, so the emitted coupon itself gets the formatted
        // date.
        val kotlinCoupon = coupon
        kotlinCoupon.expiryDate = expiryDate
        model.couponDetailData.value = kotlinCoupon
    }

}
