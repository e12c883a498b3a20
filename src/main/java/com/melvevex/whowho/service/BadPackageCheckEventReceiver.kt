/*
 * Restarts the service's check when any broadcast arrives while the service reports state 1, and
 * ignores broadcasts in every other state.
 */
package com.melvevex.whowho.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BadPackageCheckEventReceiver(
    private val service: BadPackageCheckService
): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (service.state() == 1) {
            service.restartCheck()
        }
    }
}
