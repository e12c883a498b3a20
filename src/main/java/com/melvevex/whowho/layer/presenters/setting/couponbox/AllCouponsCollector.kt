/*
 * Stores every coupon list the getCouponAll flow emits in the model's allCouponsData, logging
 * whether it is empty first.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import com.melvevex.whowho.database.entities.Coupon
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.CrashlyticsLogger

internal class AllCouponsCollector(private val model: CouponViewModel) : FlowCollector<List<Coupon>> {
    override suspend fun emit(value: List<Coupon>) {
        handleAllCoupons(value)
    }

    fun handleAllCoupons(coupons: List<Coupon>) {
        CrashlyticsLogger.logEntry("CouponViewModel getCouponAllUseCase ${coupons.isEmpty()} , list $coupons")
        // Setting value directly needs the main thread, which viewModelScope.launch supplies.
        model.allCouponsData.value = coupons
    }
}
