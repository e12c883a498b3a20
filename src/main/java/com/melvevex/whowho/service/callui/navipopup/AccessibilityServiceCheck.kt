package com.melvevex.whowho.service.callui.navipopup

import android.view.accessibility.AccessibilityEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Accessibility service the user turns on for the navigation ("driving") popup: it watches which
 * app is in front and records whether it is one of the navigation apps in NavigationPackages. The
 * settings screen checks that this service runs before it offers the navigation popup.
 */
@AndroidEntryPoint
class AccessibilityServiceCheck : Hilt_AccessibilityServiceCheck() {

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // Only a change of the window in front says which app the user is looking at.
        if (event?.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        val packageName = event.packageName?.toString() ?: return
        navigationInFront = NavigationPackages.values().any { it.packageName == packageName }
    }

    override fun onInterrupt() {
        // Nothing is spoken or shown by this service, so there is nothing to stop.
    }

    override fun onDestroy() {
        navigationInFront = false
        super.onDestroy()
    }

    companion object {
        /** True while the last app brought to the front was a navigation app. */
        @Volatile
        var navigationInFront = false
            private set
    }
}
