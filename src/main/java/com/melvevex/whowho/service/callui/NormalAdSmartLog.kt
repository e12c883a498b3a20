/*
 * Appends a "SMART ad called" line to the popup's tvDetailTwo log view.
 */
package com.melvevex.whowho.service.callui

import one.adconnection.sdk.internal.appendLog

internal fun PopupCallService.logSmartAdCall() {
    appendLog(binding.tvDetailTwo, "광고 SMART 호출")
}
