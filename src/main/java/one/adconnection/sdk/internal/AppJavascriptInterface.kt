package one.adconnection.sdk.internal

import androidx.fragment.app.Fragment

/**
 * Object the event pop-up hands to its event page under the name "whowhoMethod", built with the
 * pop-up that shows the page. No caller in the app names a method of it, so nothing is exposed to
 * script.
 */
class AppJavascriptInterface(@Suppress("unused") private val fragment: Fragment)
