/*
 * Keeps the point balloon on screen for seven seconds, fades it out over 700 ms, and then removes
 * it from layoutFooter.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import one.adconnection.sdk.internal.PopupCallPointBalloonBinding

internal suspend fun PopupCallService.fadePointPopup(scope: CoroutineScope, pointBinding: PopupCallPointBalloonBinding) {
    // If the calling coroutine is cancelled during this delay, the fade never starts.
    delay(7000)
    pointBinding.root.animate()
        .setDuration(700)
        .alpha(0f)
        .withEndAction {
            removePointView(scope, pointBinding)
        }.start()
}

private fun PopupCallService.removePointView(scope: CoroutineScope, pointBinding: PopupCallPointBalloonBinding) {
    // Any exception from the removal is swallowed.
    runCatching {
        binding.layoutFooter.removeView(pointBinding.root)
    }
}
