/*
 * Builds the protection-alarm notification on top of BaseNotificationBuilder. Its content text is
 * the gcm_content payload with a braced number replaced by a display name. Its tap action opens
 * the app's launch activity with extras that select the protect screen, a type parsed from the
 * payload, a landing URL and the extracted number. getContentText and createPendingIntent each
 * repeat the same number extraction.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityNotification extends BaseNotificationBuilder {
    private final Context context;

    public SecurityNotification(Context context, Map<String, String> data) {
        super(data, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
    }

    @Override
    public String getContentText() {
        // A missing gcm_content becomes an empty string rather than null.
        String content = getData().get("gcm_content");
        if (content == null) {
            content = "";
        }
        String normalizeNumber = extractNumber(content);
        // Replacement needs the number in braces. For example, if extractNumber returns 12345, the
        // text "{12345}" is replaced with the name StringResolver finds; if the number appears
        // without braces, nothing changes. false makes the match case-sensitive.
        return normalizeNumber.length() > 0
                ? kotlin.text.StringsKt.replace(content, "{" + normalizeNumber + "}", StringResolver.INSTANCE.findDisplayName(this.context, normalizeNumber), false)
                : content;
    }

    @Override
    public PendingIntent createPendingIntent() {
        Object candidate;
        String simpleName = SecurityNotification.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        ExtKt.logDebug("makeNotificationIntent: IN", simpleName);
        String simpleName2 = SecurityNotification.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName2, "getSimpleName(...)");
        ExtKt.logDebug("makeNotificationIntent: { contentText: " + getContentText() + " }", simpleName2);
        // Linear search for the PROTECT_TYPE whose name exactly equals the payload's type; a
        // missing or unknown type falls back to BASIC below.
        Iterator it = PROTECT_TYPE.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (Intrinsics.areEqual(((PROTECT_TYPE) candidate).name(), getData().get("type"))) {
                break;
            }
        }
        PROTECT_TYPE protect_type2 = (PROTECT_TYPE) candidate;
        if (protect_type2 == null) {
            protect_type2 = PROTECT_TYPE.BASIC;
        }
        String simpleName3 = SecurityNotification.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName3, "getSimpleName(...)");
        ExtKt.logDebug("makeNotificationIntent: { protectType: " + protect_type2 + " }", simpleName3);
        String landingUrl = DeepLinkConfig.INSTANCE.getAppName() + "://protectalarm";
        String simpleName4 = SecurityNotification.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName4, "getSimpleName(...)");
        ExtKt.logDebug("makeNotificationIntent: { protectTypeScheme: alarm, landingUrl: " + landingUrl + " }", simpleName4);
        PackageManager packageManager = this.context.getPackageManager();
        Context context = this.context;
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.getPackageName());
        if (launchIntentForPackage == null) {
            return null;
        }
        // SINGLE_TOP with CLEAR_TOP brings an existing launch activity forward and delivers this
        // intent to it instead of creating another.
        launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The base extras go in first, so the specific keys below overwrite any base extras with
        // the same names.
        launchIntentForPackage.putExtras(buildExtras());
        launchIntentForPackage.putExtra("EXTRA_TYPE", "ProtectMainFragment");
        launchIntentForPackage.putExtra("protectType", protect_type2.name());
        launchIntentForPackage.putExtra("landingurl", landingUrl);
        launchIntentForPackage.putExtra("danger-call-popup-ai", true);
        // Repeats the extraction from getContentText on the same payload.
        String content = getData().get("gcm_content");
        if (content == null) {
            content = "";
        }
        String normalizeNumber = extractNumber(content);
        // AS_WARD_PH is added only when a number was found, so the receiving screen must cope with
        // its absence.
        if (normalizeNumber.length() > 0) {
            launchIntentForPackage.putExtra("AS_WARD_PH", normalizeNumber);
        }
        String simpleName5 = launchIntentForPackage.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName5, "getSimpleName(...)");
        ExtKt.logDebug("makeNotificationIntent: { number: " + normalizeNumber + " }", simpleName5);
        // Request code 9973 is the same one BatteryOptimizeNotification uses.
        return ContextKt.createPendingActivity(this.context, 9973, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
