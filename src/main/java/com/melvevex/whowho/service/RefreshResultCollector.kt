/*
 * When an event's key is the phishing-result refresh string, passes the event's nested pair to the
 * service's static result display, then redraws the service view.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshResultCollector(
    private val scope: CoroutineScope,
    private val service: PopupNotificationService,
) : FlowCollector<Pair<String, Pair<String, String?>>> {
    override suspend fun emit(value: Pair<String, Pair<String, String?>>) {
        if (value.first == "REFRESH_POPUP_CALL_PHISHING_RESULT") {
            PopupNotificationService.showRefreshResult(value.second)
            // Exceptions from the redraw are caught and dropped, so a failed redraw does not end
            // the flow collection.
            runCatching {
                service.refreshView()
            }
        }
    }
}
