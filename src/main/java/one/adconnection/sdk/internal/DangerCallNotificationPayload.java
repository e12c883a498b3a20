/*
 * Builds the tap action and the message text of a notification from a string data map and code
 * array held by BaseNotificationBuilder. buildPendingIntent first logs an analytics event chosen
 * by whether any codes exist. It then takes the app's launch intent, marks it for the danger-call
 * popup, attaches any phone number extracted from the gcm_content entry, and wraps it in a
 * PendingIntent. buildMessage reads the same gcm_content text and swaps the braced phone number in
 * it for a display name from StringResolver.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class DangerCallNotificationPayload extends BaseNotificationBuilder {

    private final Context context;

    public DangerCallNotificationPayload(Context context, Map<String, String> dataMap) {
        super(dataMap, null, 2, null);
        this.context = context;
    }

    @Override
    public PendingIntent buildPendingIntent() {
        String TAG = DangerCallNotificationPayload.class.getSimpleName();
        ExtKt.logDebug("makeNotificationIntent: IN", TAG);

        AnalyticsUtil analyticsUtil = EntryPointAccessors.fromApplication(context, AnalyticsInterface.class).getAnalyticsUtil();

        String codesMessage = "makeNotificationIntent: { codes: " + ArraysKt.joinToString(getCodes(), ", ", "", "", -1, "...", null) + " }";
        ExtKt.logDebug(codesMessage, DangerCallNotificationPayload.class.getSimpleName());
        // With codes present the event is NOTIC, DNOTI followed by every code in order; with an
        // empty array it falls back to the fixed pair DCNS, DCNPP.
        if (!(getCodes().length == 0)) {
            SpreadBuilder spreadBuilder = new SpreadBuilder(3);
            spreadBuilder.add("NOTIC");
            spreadBuilder.add("DNOTI");
            spreadBuilder.addSpread(getCodes());
            analyticsUtil.logEvent(this.context, "", (String[]) spreadBuilder.toArray(new String[spreadBuilder.size()]));
        } else {
            analyticsUtil.logEvent(this.context, "", "DCNS", "DCNPP");
        }

        Intent bootIntent = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        // If the package has no launchable activity, no PendingIntent is built and the caller
        // receives null.
        if (bootIntent == null) {
            return null;
        }
        bootIntent.putExtra("danger-call-popup", true);
        Intent intent = bootIntent;
        String content = getData().get("gcm_content");
        // A missing gcm_content entry is treated as empty text before extraction.
        String phoneStr = extractPhoneNumber(content != null ? content : "");
        String numberMessage = "makeNotificationIntent: { number: " + phoneStr + " }";
        ExtKt.logDebug(numberMessage, intent.getClass().getSimpleName());
        // The extra is added only when extraction found something, so an empty result leaves the
        // intent without AS_WARD_PH.
        if (phoneStr.length() > 0) {
            intent.putExtra("AS_WARD_PH", phoneStr);
        }
        // The fixed request code 9973 with FLAG_UPDATE_CURRENT makes each later notification reuse
        // the same PendingIntent and overwrite its extras.
        return ContextKt.createPendingIntent(this.context, 9973, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public String buildMessage() {
        String content = getData().get("gcm_content");
        if (content == null) {
            content = "";
        }
        String content2 = content;
        String phone = extractPhoneNumber(content2);
        // Example: if extraction returns p, every literal {p} in the text is replaced,
        // case-sensitively, by the name StringResolver finds for p; with no number the text is
        // returned unchanged.
        if (phone.length() > 0) {
            String placeholder = "{" + phone + "}";
            StringResolver stringResolver = StringResolver.INSTANCE;
            final Context context = this.context;
            String areaCodeName = stringResolver.findDisplayName(context, phone);
            String replaced = StringsKt.replace(content2, placeholder, areaCodeName, false);

            return replaced;
        }
        return content2;
    }
}
