/*
 * Builds a notification that carries no data, no content intent and empty text. Its only payload
 * is an Intent with the refresh-danger-state action.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Intent;

public final class DangerStateRefreshNotification extends BaseNotificationBuilder {
    @Override
    public PendingIntent getContentIntent() {
        return null;
    }

    @Override
    public String getContentText() {
        return "";
    }

    @Override
    public Intent getIntent() {
        return new Intent("com.melvevex.whowho.ACTION_REFRESH_DANGER_STATE");
    }

    public DangerStateRefreshNotification() {
        // Passes an empty data map because nothing in this notification reads message data.
        super(kotlin.collections.MapsKt.emptyMap(), null, 2, null);
    }
}
