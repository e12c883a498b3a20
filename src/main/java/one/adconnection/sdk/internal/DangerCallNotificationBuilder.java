/*
 * Builds a notification's text and its tap action from the "gcm_content" entry of a data map. Both
 * methods extract a number from that content and use it only when the result is non-empty. The
 * intent carries the number as an extra, and the text has the braced form of the number replaced
 * by a resolved display name.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvevex.whowho.extension.ContextKt;

import java.util.Map;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Notification that opens the app for a danger call whose number is not available to the guardian.
 */
public final class DangerCallNotificationBuilder extends BaseNotificationBuilder {
    private final Context context;

    public DangerCallNotificationBuilder(Context context, Map<String, String> data) {
        super(data, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
    }

    @Override
    public PendingIntent getContentIntent() {
        // Null when the package has no launch activity; no PendingIntent is built then and the
        // method returns null.
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pendingIntent = null;
        if (launchIntentForPackage != null) {
            // NEW_TASK with CLEAR_TASK, so the app opens in
            // a fresh task.
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchIntentForPackage.putExtras(getExtras());
            String content = getData().get("gcm_content");
            String number = extractNumber(content == null ? "" : content);
            if (number.length() > 0) {
                launchIntentForPackage.putExtra("not_available_number", number);
            }
            launchIntentForPackage.putExtra("danger-call-not-available-guardian", true);
            // A fixed request code with FLAG_UPDATE_CURRENT makes later notifications reuse one
            // PendingIntent and overwrite its extras.
            pendingIntent = ContextKt.createPendingIntent(context, 9973, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    @Override
    public String getContentText() {
        String content = getData().get("gcm_content");
        String text = content == null ? "" : content;
        String number = extractNumber(text);
        // With no extracted number the content is shown unchanged, or as an empty string when the
        // entry is absent.
        if (number.length() <= 0) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(number);
        sb.append('}');
        String resolved = StringResolver.INSTANCE.findDisplayName(context, number);
        // Every occurrence is replaced, case-sensitively; if the extracted number is 123, each
        // "{123}" in the text becomes the resolved name.
        return StringsKt.replace(text, sb.toString(), resolved, false);
    }
}
