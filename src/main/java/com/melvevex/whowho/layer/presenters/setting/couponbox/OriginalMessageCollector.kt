/*
 * Copies each original message that getOriginalCouponMessage's flow emits into the model's
 * originalMessageData.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import com.melvevex.whowho.database.entities.CouponOriginalMessage
import kotlinx.coroutines.flow.FlowCollector

internal class OriginalMessageCollector(private val model: CouponViewModel) : FlowCollector<CouponOriginalMessage?> {
    override suspend fun emit(value: CouponOriginalMessage?) {
        handleOriginalMessage(value)
    }

    fun handleOriginalMessage(message: CouponOriginalMessage?) {
        // Null is stored too, unlike CouponAlarmCollector, so observers receive it instead of
        // keeping the last message.
        model.originalMessageData.value = message
    }
}
