/*
 * Dismisses the service's window when the system closes its dialogs because the home key was
 * pressed; any other reason is only logged.
 */
package com.melvevex.whowho.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melvevex.whowho.extension.logDebug

class HomeKeyEventReceiver(
    private val service: BadPackageCheckService
): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            if (it.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                // A missing extra gives null, which never equals "homekey", so nothing is
                // dismissed in that case.
                val reason = it.getStringExtra("reason")
                logDebug(">>>>>> reason: $reason")
                if (reason == "homekey") {
                    service.dismissWindow()
                }
            }
        }
    }
}
