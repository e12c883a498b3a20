/*
 * Sets the service's cover state from each broadcast. It is true on user-present, or on screen-on
 * while the keyguard is not restricting input; any other action sets it false.
 */
package com.melvevex.whowho.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LockScreenReceiver(
    private val service: BadPackageCheckService
): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent leaves the cover state untouched.
        intent ?: return
        service.setCoverState(
            intent.action == Intent.ACTION_USER_PRESENT ||
                (
                    intent.action == Intent.ACTION_SCREEN_ON &&
                        !service.keyguardManager.inKeyguardRestrictedInputMode()
                )
        )
    }
}
