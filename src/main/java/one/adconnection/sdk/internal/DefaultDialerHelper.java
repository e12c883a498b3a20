/*
 * Returns the package name of the default dialer app. It returns null when no TelecomManager is
 * passed or when DefaultDialerChecker reports the OS as unsupported.
 */
package one.adconnection.sdk.internal;

import android.telecom.TelecomManager;

public class DefaultDialerHelper {
    public static String getDefaultDialer(TelecomManager telecomManager) {
        // DefaultDialerChecker holds the API check (getDefaultDialerPackage needs M).
        if (telecomManager == null || DefaultDialerChecker.INSTANCE.isUnsupportedOs()) {
            return null;
        }
        return telecomManager.getDefaultDialerPackage();
    }
}
