package one.adconnection.sdk.internal

import android.os.Build

/**
 * Decides whether the default-call-app row is offered in the general settings list.
 */
object DefaultDialerChecker {
    /**
     * The app keeps no list of models that can't change the default call app, so no model is
     * excluded.
     */
    fun isUnsupportedModel(): Boolean = false

    /**
     * A third-party default call app can be chosen from M (API 23) on: DialerFragment's pre-Q
     * request is TelecomManager.ACTION_CHANGE_DEFAULT_DIALER, which M introduced.
     */
    fun isUnsupportedOs(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
}
