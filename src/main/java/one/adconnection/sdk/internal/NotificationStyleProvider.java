/*
 * Supplies a NotificationCompat style through one method that implementers provide.
 */
package one.adconnection.sdk.internal;

import androidx.core.app.NotificationCompat;

public interface NotificationStyleProvider {
    NotificationCompat.Style getStyle();
}
