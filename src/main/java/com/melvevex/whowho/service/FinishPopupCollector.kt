/*
 * Closes the popup service when an event's key equals the finish-popup string. Events with any
 * other key are ignored.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.flow.FlowCollector

internal class FinishPopupCollector(
    private val service: PopupNotificationService,
) : FlowCollector<Pair<String, Any>> {
    override suspend fun emit(value: Pair<String, Any>) {
        if (value.first == "FINISH_POPUP_NOTIFICATION_SERVICE") {
            service.finishPopup()
        }
    }
}
