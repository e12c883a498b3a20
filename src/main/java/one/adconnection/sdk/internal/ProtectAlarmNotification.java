/*
 * Builds the notification for a protect-alarm push. The payload map goes to
 * BaseNotificationBuilder, and getMessageContent reads the text from it. createPendingIntent makes
 * a tap reopen the app's launch activity with the payload extras, a protect-alarm landing URL and
 * an invite flag.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;

import java.util.Map;

import kotlin.collections.ArraysKt;

public final class ProtectAlarmNotification extends BaseNotificationBuilder {
    private final Context context;

    public ProtectAlarmNotification(Context context, Map<String, String> data) {
        // The 2 mask tells the Kotlin default-argument constructor to use the base class's default
        // value for its second parameter.
        super(data, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
    }

    @Override
    public PendingIntent createPendingIntent() {
        String simpleName = ProtectAlarmNotification.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        ExtKt.logDebug("makeNotificationIntent: IN", simpleName);
        Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        // When the package has no launch intent, no intent is built and the method returns null.
        if (launchIntentForPackage != null) {
            // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the launch
            // activity instead of stacking a new one.
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launchIntentForPackage.putExtras(getExtras());
            launchIntentForPackage.putExtra("landingurl", DeepLinkConfig.INSTANCE.getAppName() + "://protectalarm");
            launchIntentForPackage.putExtra("danger-call-protect-invite", true);
            String codesMessage = "makeNotificationIntent: { codes: " + ArraysKt.joinToString(getCodes(), ", ", "", "", -1, "...", null) + " }";
            String simpleName2 = ProtectAlarmNotification.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName2, "getSimpleName(...)");
            ExtKt.logDebug(codesMessage, simpleName2);
            String extrasMessage = "makeNotificationIntent: { EXTRA_LANDING_URL: " + launchIntentForPackage.getStringExtra("landingurl") + ", STOC_PROTECT_INVITE: " + launchIntentForPackage.getBooleanExtra("danger-call-protect-invite", false) + " }";
            String simpleName3 = ProtectAlarmNotification.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName3, "getSimpleName(...)");
            ExtKt.logDebug(extrasMessage, simpleName3);
            // FLAG_UPDATE_CURRENT lets a later notification that uses the same request code
            // replace the extras of the earlier pending intent.
            return ContextKt.getPendingIntent(this.context, 9973, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return null;
    }

    @Override
    public String getMessageContent() {
        String content = getData().get("gcm_content");
        // A payload without "gcm_content" yields an empty string rather than null.
        return content == null ? "" : content;
    }
}
