package com.melvevex.whowho.service.callui.navipopup

import android.content.Intent
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.startServiceSafely
import com.melvevex.whowho.service.PopupNotificationService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Smishing result popup of a messenger notification for the navigation mode. ForegroundServiceWorker
 * picks it only when canShowPopup allows the navigation popup; the result is shown by
 * PopupNotificationService, which gets the same extras.
 */
@AndroidEntryPoint
class NavigationPopupNotificationService : Hilt_NavigationPopupNotificationService() {

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var preferences: AppSharedPreferences

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        intent?.let {
            startServiceSafely(Intent(it).setClass(this, PopupNotificationService::class.java))
        }
        stopSelf()
        return START_NOT_STICKY
    }
}
