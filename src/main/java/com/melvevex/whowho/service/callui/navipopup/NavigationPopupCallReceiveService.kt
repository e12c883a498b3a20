package com.melvevex.whowho.service.callui.navipopup

import android.content.Intent
import com.melvevex.whowho.extension.startServiceSafely
import com.melvevex.whowho.service.callui.PopupCallReceiveService
import dagger.hilt.android.AndroidEntryPoint

/**
 * Ringing-call popup for the navigation mode. ForegroundServiceWorker picks it only when
 * canShowPopup allows the navigation popup; the call information is the same as in the normal
 * receive popup, so the start is handed on to PopupCallReceiveService with the same extras.
 */
@AndroidEntryPoint
class NavigationPopupCallReceiveService : Hilt_NavigationPopupCallReceiveService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        intent?.let {
            startServiceSafely(Intent(it).setClass(this, PopupCallReceiveService::class.java))
        }
        stopSelf()
        return START_NOT_STICKY
    }
}
