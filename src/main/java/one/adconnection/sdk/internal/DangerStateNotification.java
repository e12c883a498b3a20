/*
 * Builds the notification for a danger-state push message from its data map. createContentIntent
 * opens the app's launcher activity on its protection screen with the message extras attached.
 * createRefreshIntent returns an intent carrying only the refresh action. resolveContent fills one
 * "{key}" placeholder in the gcm_content text with a display name looked up for that key. The
 * codes, extras and placeholder extraction come from BaseNotificationBuilder.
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

public final class DangerStateNotification extends BaseNotificationBuilder {
    private final Context context;

    public DangerStateNotification(Context context, Map<String, String> data) {
        // The null and 2 follow Kotlin's default-argument call form, where mask 2 marks the base
        // constructor's second parameter as defaulted.
        super(data, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
    }

    @Override
    public PendingIntent createContentIntent() {
        String simpleName = DangerStateNotification.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        ExtKt.logDebug("makeNotificationIntent: IN", simpleName);
        // Joins every code with ", " and no prefix, suffix or limit (-1); the result is used only
        // in the debug log.
        String strG = ArraysKt.joinToString(getCodes(), ", ", "", "", -1, "...", null);
        String simpleName2 = DangerStateNotification.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName2, "getSimpleName(...)");
        ExtKt.logDebug("makeNotificationIntent: { codes: " + strG + " }", simpleName2);
        Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        // With no launch intent for this package, no content intent can be built and null is
        // returned.
        if (launchIntentForPackage == null) {
            return null;
        }
        // CLEAR_TOP together with SINGLE_TOP reuses an existing launcher activity in the task and
        // delivers this intent to it instead of stacking a new instance.
        launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Message extras go in first, so the three fixed extras below override any keys of the
        // same name.
        launchIntentForPackage.putExtras(getExtras());
        launchIntentForPackage.putExtra("EXTRA_TYPE", "ProtectMainFragment");
        launchIntentForPackage.putExtra("protectType", "BASIC");
        launchIntentForPackage.putExtra("danger-call-entry", true);
        // Request code 9973 keys this PendingIntent, and FLAG_UPDATE_CURRENT replaces the extras
        // of an existing one with the same key instead of keeping the old ones.
        return ContextKt.getActivityPendingIntent(this.context, 9973, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public Intent createRefreshIntent() {
        Intent intent = new Intent();
        intent.setAction("com.melvevex.whowho.ACTION_REFRESH_DANGER_STATE");
        return intent;
    }

    @Override
    public String resolveContent() {
        // A missing gcm_content counts as empty text, and the empty text is returned unchanged.
        String content = getData().get("gcm_content");
        if (content == null) {
            content = "";
        }
        String placeholderKey = extractPlaceholderKey(content);
        // Only the one extracted key is substituted, at each of its occurrences and
        // case-sensitively (false means no ignoreCase); e.g. "Call from {abc}" with key abc gets
        // "{abc}" swapped for findDisplayName(context, "abc").
        if (placeholderKey.length() > 0) {
            // Replaces the "{key}" placeholder with the resolved display text
            return kotlin.text.StringsKt.replace(content, "{" + placeholderKey + "}", StringResolver.INSTANCE.findDisplayName(this.context, placeholderKey), false);
        }
        return content;
    }
}
