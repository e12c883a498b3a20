package com.melvevex.whowho.layer.presenters.setting.couponbox

import com.melvevex.whowho.database.entities.CouponAlarm
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.CouponAlarmFilter

/**
 * Invalid or null alarms are dropped rather than posted, so observers keep the last valid alarm
 * instead of being cleared.
 */
internal class CouponAlarmCollector(private val model: CouponViewModel) : FlowCollector<CouponAlarm?> {
    override suspend fun emit(value: CouponAlarm?) {
        handleCouponAlarm(value)
    }

    fun handleCouponAlarm(couponAlarm: CouponAlarm?) {
        // Only publish alarms that pass the validity check
        if (CouponAlarmFilter.isValid(couponAlarm)) {
            model.couponAlarmData.value = couponAlarm
        }
    }
}
