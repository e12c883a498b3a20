/*
 * Stores each used-or-expired coupon list from getCouponUseOrExpiry's flow in
 * useOrExpiryCouponsData, null included.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import com.melvevex.whowho.database.entities.Coupon
import kotlinx.coroutines.flow.FlowCollector

internal class UseOrExpiryCouponsCollector(private val model: CouponViewModel) : FlowCollector<List<Coupon?>?> {
    override suspend fun emit(value: List<Coupon?>?) {
        handleUseOrExpiryCoupons(value)
    }

    fun handleUseOrExpiryCoupons(coupons: List<Coupon?>?) {
        // A null list reaches useOrExpiryCouponsLive as an empty list through its orEmpty map.
        model.useOrExpiryCouponsData.value = coupons
    }
}
