/*
 * Builds a push notification whose text comes from the "gcm_content" entry of the message data.
 * Tapping the notification opens the app's launcher activity with the message extras attached.
 * When the message has no usable sequence number, the tap action is a bare Intent instead.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvevex.whowho.extension.ContextKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AppLaunchPushNotification extends BaseNotificationBuilder {
    private final Context context;

    @Override
    public String getContentText() {
        return getGcmContent();
    }

    public AppLaunchPushNotification(Context context, Map<String, String> data) {
        super(data, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
    }

    public String getGcmContent() {
        String content = getData().get("gcm_content");
        // A missing key yields empty text rather than null.
        return content == null ? "" : content;
    }

    @Override
    public PendingIntent getContentIntent() {
        Intent intent;
        String seqNum = getData().get("gcm_seq_num");
        if (seqNum == null) {
            seqNum = "";
        }
        // An empty or "0" sequence number skips launching the app, and the notification gets an
        // empty Intent.
        if ((seqNum.length() == 0) || Intrinsics.areEqual(seqNum, "0")) {
            intent = new Intent();
        } else {
            // getLaunchIntentForPackage returns null when the package has no launcher activity;
            // the method then returns no PendingIntent at all.
            Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
            if (launchIntentForPackage != null) {
                // CLEAR_TOP with SINGLE_TOP reuses a running launcher activity, so it receives the
                // extras instead of a second copy being stacked.
                launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launchIntentForPackage.putExtras(getExtras());
                launchIntentForPackage.putExtra("isWidgetCall_gcm_work", true);
                intent = launchIntentForPackage;
            } else {
                intent = null;
            }
        }
        if (intent == null) {
            return null;
        }
        // The fixed request code 9973 with FLAG_UPDATE_CURRENT makes each new push replace the
        // extras of an earlier pending intent rather than create another.
        return ContextKt.createPendingIntent(this.context, 9973, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
