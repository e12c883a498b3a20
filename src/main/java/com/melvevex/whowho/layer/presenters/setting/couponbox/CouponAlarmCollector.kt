package com.melvevex.whowho.layer.presenters.setting.couponbox

import com.melvevex.whowho.database.entities.CouponAlarm
import kotlinx.coroutines.flow.FlowCollector

/**
 * A null alarm (the coupon has none) is dropped rather than posted, so observers keep the last
 * alarm instead of being cleared.
 */
internal class CouponAlarmCollector(private val model: CouponViewModel) : FlowCollector<CouponAlarm?> {
    override suspend fun emit(value: CouponAlarm?) {
        handleCouponAlarm(value)
    }

    fun handleCouponAlarm(couponAlarm: CouponAlarm?) {
        // Only publish an alarm that exists
        if (couponAlarm != null) {
            model.couponAlarmData.value = couponAlarm
        }
    }
}
