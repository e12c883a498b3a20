/*
 * Static helper that returns a new platform NotificationChannel built from the given id, name and
 * importance.
 */
package one.adconnection.sdk.internal;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
