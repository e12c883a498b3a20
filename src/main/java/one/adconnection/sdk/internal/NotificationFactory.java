/*
 * Creates a Notification.Builder tied to a channel id, using the channel constructor added in API
 * 26.
 */
package one.adconnection.sdk.internal;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationFactory {
  public static Notification.Builder createBuilder(Context context, String channelId) {
      return new Notification.Builder(context, channelId);
  }
}
