/*
 * Builds the content of an event push notification from its data map. The text comes from
 * "gcm_content", and the tap action is a pending intent to the app's launch activity. That intent
 * is created only when the user's push consents and the message fields allow it. Missing map
 * entries read as empty strings, so absent keys do not throw here.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ContextKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EventPushMessage extends BaseNotificationBuilder {

    private final Context context;

    /**
     * Supplies the push-consent and event-push-consent flags, which are read again on every
     * createContentIntent call.
     */
    private final AppSharedPreferences prefs;

    public EventPushMessage(Context context, AppSharedPreferences prefs, Map<String, String> data) {
        super(data, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public PendingIntent createContentIntent() {
        String event = getData().get("gcm_event");
        if (event == null) {
            event = "";
        }
        boolean pushAgree = this.prefs.getPushAgree();
        boolean eventPushAgree = this.prefs.getEventPushAgree();
        // Only the exact string "true" marks a marketing push; "TRUE" or a missing key counts as
        // not marketing.
        boolean marketingPush = Intrinsics.areEqual(getData().get("event_marketing_push"), "true");
        CharSequence charSequenceO = getData().get("gcm_url");
        if (charSequenceO == null) {
            charSequenceO = "";
        }
        // A null intent results when pushes are off, when a marketing push lacks event-push
        // consent, or when the event is "event-notice-all" with an empty URL; "event-notice-all"
        // with gcm_url "x" still opens the app.
        if ((!Intrinsics.areEqual(event, "event-notice-all") || charSequenceO.length() != 0) && pushAgree && (!marketingPush || eventPushAgree)) {
            Context context = this.context;
            Intent launchIntentForPackage = context.getPackageManager().
                    getLaunchIntentForPackage(this.context.getPackageName());
            // If the package has no launchable activity, the method falls through and returns
            // null.
            if (launchIntentForPackage != null) {
                // CLEAR_TOP with SINGLE_TOP, so
                // a running activity is reused.
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launchIntentForPackage.putExtras(buildExtras());
                // Marks the launch as coming from a push, added alongside the extras built by the
                // base class.
                launchIntentForPackage.putExtra("isWidgetCall_gcm_work", true);
                // With FLAG_UPDATE_CURRENT and the fixed request code 9973, later pushes
                // update the same pending intent's extras.
                return ContextKt.getActivityPendingIntent(
                        context,
                        9973,
                        launchIntentForPackage,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }
        return null;
    }

    @Override
    public String getText() {
        return getContent();
    }

    public String getContent() {
        String content = getData().get("gcm_content");
        return content == null ? "" : content;
    }
}
