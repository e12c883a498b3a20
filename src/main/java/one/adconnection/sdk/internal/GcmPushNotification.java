/*
 * Builds a notification from a push data map. The text comes from the gcm_content entry. The tap
 * action is an intent addressed to NotifySenderReceiver, carrying the IA code and a target view
 * class. That tap action exists only while the push consents stored in preferences allow it.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.receiver.NotifySenderReceiver;

import java.util.Map;

public final class GcmPushNotification extends BaseNotificationBuilder {
    private final Context context;
    private final AppSharedPreferences prefs;

    public GcmPushNotification(Context context, AppSharedPreferences prefs, Map<String, String> data) {
        super(data, null, 2, null);
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public PendingIntent getContentIntent() {
        // Returns null, meaning no tap action, whenever general push consent is off. Example:
        // pushAgree true, event_marketing_push "true" and eventPushAgree false gives null. The
        // same data with "false", or with the key absent, yields an intent.
        boolean pushAgree = this.prefs.getPushAgree();
        boolean eventPushAgree = this.prefs.getEventPushAgree();
        String eventMarketingPush = getData().get("event_marketing_push");
        boolean isEventMarketing = "true".equals(eventMarketingPush);
        // marketing pushes also need the event push consent
        if (!pushAgree || (isEventMarketing && !eventPushAgree)) {
            return null;
        }
        String viewClass = getData().get("gcm_view_class");
        // A missing view class is sent as an empty string, so the extra is never null.
        if (viewClass == null) {
            viewClass = "";
        }
        Intent intent = new Intent(this.context, (Class<?>) NotifySenderReceiver.class);
        intent.putExtra("gcm_ia_code", getIaCode());
        intent.putExtra("TO_SEND_ACTIVITY", viewClass);
        // Request code 9973 and FLAG_UPDATE_CURRENT are passed unchanged to the helper.
        return ContextKt.getPendingIntent(this.context, 9973, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public String getContentText() {
        // Missing content gives empty text rather than null.
        String content = getData().get("gcm_content");
        return content == null ? "" : content;
    }
}
