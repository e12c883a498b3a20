/*
 * Builds notification content from a push message's key/value data on top of
 * BaseNotificationBuilder. The text comes from "gcm_content", or is empty if that key is missing.
 * The tap action reopens the app's launch activity with extras from buildExtras, but only when the
 * message carries a landing URL and the user's stored agreements allow it. Otherwise there is no
 * tap intent. Agreement flags are read from AppSharedPreferences on every call, so changes take
 * effect the next time content is built.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ContextKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationData extends BaseNotificationBuilder {
    private final Context context;
    private final AppSharedPreferences prefs;

    public PushNotificationData(Context context, AppSharedPreferences prefs, Map<String, String> data) {
        // Mask 2 tells the base constructor to use its own default for the second argument, so the
        // null passed here is not used.
        super(data, (Map)null, 2, (DefaultConstructorMarker)null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public PendingIntent getContentIntent() {
        boolean isPushAdsAgree = this.prefs.getPushAgree();
        boolean isEventPushAdsAgree = this.prefs.getEventPushAgree();
        // Only the exact string "true" marks an event marketing push. Any other value, or a
        // missing key, counts as a regular push.
        boolean isEventNoti = Intrinsics.areEqual(getData().get("event_marketing_push"), "true");
        String landingUrl = getData().get("landingurl");
        // Returns null when the landing URL is missing or empty, when general push agreement is
        // off, or when an event push arrives without event agreement. For example, push agreement
        // on, event flag "true" and event agreement off gives null.
        if ((landingUrl == null ? "" : landingUrl).length() == 0 || !isPushAdsAgree || isEventNoti && !isEventPushAdsAgree) {
            return null;
        } else {
            String packageName = this.context.getPackageName();
            Intent launchIntent = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                // CLEAR_TOP together with SINGLE_TOP brings an existing launch activity forward
                // instead of stacking a new copy on top of it.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launchIntent.putExtras(this.buildExtras());
                // With request code 9973 and FLAG_UPDATE_CURRENT, an existing matching
                // PendingIntent has its extras replaced by the newest ones.
                return ContextKt.createPendingIntent(this.context, 9973, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                return null;
            }
        }
    }

    @Override
    public String getContentText() {
        String content = getData().get("gcm_content");
        return content == null ? "" : content;
    }
}
