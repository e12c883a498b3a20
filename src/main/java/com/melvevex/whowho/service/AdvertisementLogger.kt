/*
 * Each time it is invoked, it appends a fixed Korean advertisement-call message to the hint text
 * view of the popup service's binding.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.appendLog

private class AdvertisementLogger(
    private val service: PopupNotificationService,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        appendLog(
            service.binding().hintText,
            "광고 SMART 호출",
        )
    }
}
