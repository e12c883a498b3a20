/*
 * Builds the notification for a deep content inspection result, turning the JSON in the data map's
 * "req" entry into a deep link to the smishing detail screen. createPendingIntent parses that
 * payload, rejects empty IDs or results, and then asks isSmishingAlertEnabled whether this kind of
 * message may alert; any rejection yields a null PendingIntent. The alert check reads
 * AppSharedPreferences obtained through a Hilt entry point. It prefers the user's stored choice,
 * then a server-provided default, then true. Title and body text come from fixed string resources.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melvevex.whowho.data.gson.ResponseDeepContentInspection;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.manager.RealTimeSmishingDetectionManager;
import com.whox2.lguplus.R;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SmishingDeepInspectionNotification extends BaseNotificationBuilder {

    /**
     * Used for the preference lookup, the deep-link PendingIntent and the body text; getTitle uses
     * the context it is given instead.
     */
    private final Context context;

    public SmishingDeepInspectionNotification(Context context, Map<String, String> map) {
        // The data map is handed to the base builder, and createPendingIntent later reads its
        // "req" entry through getData().
        super(map, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "data");
        this.context = context;
    }

    /**
     * Decides from the category RealTimeSmishingDetectionManager assigns to the message ID.
     * Categories 0 and 1 use the SMS/MMS setting with its server default, 2 and 3 use the general
     * smishing notification flag, and any other category returns false.
     */
    private final boolean isSmishingAlertEnabled(String messageId) {
        // Preferences are fetched from the application component on every call, so the builder
        // needs no field injection.
        AppSharedPreferences appSharedPreferences =
                EntryPointAccessors
                        .fromApplication(
                                context,
                                PreferenceInterface.class)
                        .getAppSharedPreference();
        int messageClass = RealTimeSmishingDetectionManager.INSTANCE.classifyMessageId(messageId);
        if (messageClass != 0 && messageClass != 1) {
            if (messageClass == 2 || messageClass == 3) {
                return appSharedPreferences.getSmishingNotificationAlert();
            }
            return false;
        }
        // Expanded generic preference read of the user's own setting
        Object stored;
        // Each branch compares Boolean.class with one storage type; both sides are fixed class
        // literals, so for this Boolean setting it is the Boolean branch that runs, using contains
        // plus getBoolean.
        if (Intrinsics.areEqual(Boolean.class, String.class)) {
            try {
                String string = appSharedPreferences.getSharedPreferences()
                        .getString("SPU_SMISHING_SMS_MMS_NOTI", null);
                stored = (Boolean) (Object) (!((Object) string instanceof Boolean) ? null
                        : string);
            } catch (Throwable e) {
                stored = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Integer.class)) {
            try {
                Integer integer = appSharedPreferences.getSharedPreferences().getInt("SPU_SMISHING_SMS_MMS_NOTI", -1);
                stored = (Boolean) (Object) (!((Object) integer instanceof Boolean) ? null
                        : integer);
            } catch (Throwable e) {
                stored = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Long.class)) {
            try {
                Long l = appSharedPreferences.getSharedPreferences().getLong("SPU_SMISHING_SMS_MMS_NOTI", -1L);
                stored = (Boolean) (Object) (!((Object) l instanceof Boolean) ? null : l);
            } catch (Throwable e) {
                stored = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Float.class)) {
            try {
                Float f = appSharedPreferences.getSharedPreferences().getFloat("SPU_SMISHING_SMS_MMS_NOTI", -1.0F);
                stored = (Boolean) (Object) (!((Object) f instanceof Boolean) ? null : f);
            } catch (Throwable e) {
                stored = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Boolean.class)) {
            try {
                // A missing key reads as null here, so an unset user preference lets the server
                // default below decide.
                stored = appSharedPreferences.getSharedPreferences().contains("SPU_SMISHING_SMS_MMS_NOTI")
                        ? appSharedPreferences.getSharedPreferences()
                        .getBoolean("SPU_SMISHING_SMS_MMS_NOTI", false) : null;
            } catch (Throwable e) {
                stored = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Set.class)) {
            try {
                Set stringSet = appSharedPreferences.getSharedPreferences()
                        .getStringSet("SPU_SMISHING_SMS_MMS_NOTI", null);
                stored = (Boolean) (Object) (!((Object) stringSet instanceof Boolean) ? null
                        : stringSet);
            } catch (Throwable e) {
                stored = null;
            }
        } else {
            // This branch decodes a stored string with Gson; on a parse failure it logs, clears
            // the key and treats the value as unset.
            try {
                String string = appSharedPreferences.getSharedPreferences()
                        .getString("SPU_SMISHING_SMS_MMS_NOTI", null);
                if (string != null) {
                    stored = new Gson().fromJson(string, Boolean.class);
                    if (stored == null) {
                        stored = null;
                    }
                } else {
                    stored = null;
                }
            } catch (Exception e) {
                ExtKt.logError("Json parsing failed. Remove data for " + "SPU_SMISHING_SMS_MMS_NOTI" + ".", "WhoWho");
                appSharedPreferences.set("SPU_SMISHING_SMS_MMS_NOTI", null);
                stored = null;
            } catch (Throwable e) {
                throw new IllegalArgumentException();
            }
        }
        // A stored user choice wins outright: false here returns false even when the server
        // default is true.
        Boolean bool = (Boolean) stored;
        if (bool != null) {
            return bool.booleanValue();
        }
        // No user setting: fall back to the server-provided default
        Object fallback = null;
        Object defaultValue;
        if (Intrinsics.areEqual(Boolean.class, String.class)) {
            try {
                String string = appSharedPreferences.getSharedPreferences()
                        .getString("SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI", null);
                fallback = (Boolean) (Object) (!((Object) string instanceof Boolean) ? null
                        : string);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Boolean.class, Integer.class)) {
            try {
                Integer integer = appSharedPreferences.getSharedPreferences()
                        .getInt("SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI", -1);
                fallback = (Boolean) (Object) (!((Object) integer instanceof Boolean) ? null
                        : integer);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Boolean.class, Long.class)) {
            try {
                Long l = appSharedPreferences.getSharedPreferences()
                        .getLong("SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI", -1L);
                fallback = (Boolean) (Object) (!((Object) l instanceof Boolean) ? null : l);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Boolean.class, Float.class)) {
            try {
                Float f = appSharedPreferences.getSharedPreferences()
                        .getFloat("SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI", -1.0F);
                fallback = (Boolean) (Object) (!((Object) f instanceof Boolean) ? null : f);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Boolean.class, Boolean.class)) {
            try {
                // As with the user key, a missing server key leaves fallback null rather than
                // false.
                fallback = appSharedPreferences.getSharedPreferences().contains("SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI")
                        ? appSharedPreferences.getSharedPreferences()
                        .getBoolean("SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI", false) : null;
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Boolean.class, Set.class)) {
            try {
                Set stringSet = appSharedPreferences.getSharedPreferences()
                        .getStringSet("SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI", null);
                fallback = (Boolean) (Object) (!((Object) stringSet instanceof Boolean) ? null
                        : stringSet);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else {
            try {
                String string = appSharedPreferences.getSharedPreferences()
                        .getString("SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI", null);
                if (string != null) {
                    defaultValue = new Gson().fromJson(string, Boolean.class);
                    if (defaultValue != null) {
                        fallback = defaultValue;
                    }
                }
            } catch (Exception e) {
                ExtKt.logError("Json parsing failed. Remove data for "
                        + "SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI" + ".", "WhoWho");
                appSharedPreferences.set("SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI", null);
            } catch (Throwable e) {
                throw new IllegalArgumentException();
            }
        }
        Boolean defaultBool = (Boolean) fallback;
        // With neither key stored, alerts are on: no user value and no server value returns true.
        return defaultBool != null ? defaultBool.booleanValue() : true;
    }

    @Override // one.adconnection.sdk.internal.BaseNotificationBuilder
    public PendingIntent createPendingIntent() {
        Context context2 = context;
        String simpleName = SmishingDeepInspectionNotification.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        ExtKt.logDebug("makeNotificationIntent: IN", simpleName);
        // An absent "req" entry becomes an empty string, and Gson turns empty input into a null
        // object, which is treated as a missing payload.
        String payload = getData().get("req");
        if (payload == null) {
            payload = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("makeNotificationIntent: { reg: ");
        sb.append(payload);
        sb.append(" }");
        String simpleName2 = SmishingDeepInspectionNotification.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName2, "getSimpleName(...)");
        ExtKt.logDebug(sb.toString(), simpleName2);
        try {
            // Gson maps the payload onto ResponseDeepContentInspection; a null object ends here
            // with no intent.
            ResponseDeepContentInspection responseDeepContentInspection = new Gson().fromJson(payload, ResponseDeepContentInspection.class);
            if (responseDeepContentInspection == null) {
                return null;
            }
            String contentID = responseDeepContentInspection.getContentID();
            // Only the first entry of the results is examined; an empty list returns null.
            ResponseDeepContentInspection.Result firstResult = CollectionsKt.firstOrNull(responseDeepContentInspection.getResults());
            if (firstResult == null) {
                return null;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("makeNotificationIntent: { contentId: ");
            sb2.append(contentID);
            sb2.append(" }");
            String simpleName3 = SmishingDeepInspectionNotification.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName3, "getSimpleName(...)");
            ExtKt.logDebug(sb2.toString(), simpleName3);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("makeNotificationIntent: { result: ");
            sb3.append(firstResult);
            sb3.append(" }");
            String simpleName4 = SmishingDeepInspectionNotification.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName4, "getSimpleName(...)");
            ExtKt.logDebug(sb3.toString(), simpleName4);
            // Runs before the preference lookup, so an empty content ID never reaches the category
            // check.
            if (responseDeepContentInspection.getContentID().length() == 0 || firstResult.getResult().length() == 0) {
                return null;
            }
            // The content ID doubles as the message ID given to the category check.
            if (!isSmishingAlertEnabled(contentID)) {
                return null;
            }
            StringBuilder uriBuilder = new StringBuilder(DeepLinkConfig.INSTANCE.getAppName());
            uriBuilder.append("://main/recentlist/smishingdetail");
            uriBuilder.append("?");
            uriBuilder.append("mid=" + contentID);
            uriBuilder.append("&iaCode=2DNOT;");
            // ignoreCase is false, so matching is case-sensitive and "RCS_1" gets the SMS tag.
            if (StringsKt.startsWith(contentID, "rcs_", false)) {
                uriBuilder.append("RCS;");
            } else if (StringsKt.startsWith(contentID, "kakaotalk_", false)) {
                uriBuilder.append("KTALK;");
            } else {
                uriBuilder.append("SMS;");
            }
            uriBuilder.append("WHCHK;");
            StringBuilder sb5 = new StringBuilder();
            sb5.append("makeNotificationIntent: { uri: ");
            sb5.append(uriBuilder);
            sb5.append(" }");
            String simpleName5 = SmishingDeepInspectionNotification.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName5, "getSimpleName(...)");
            ExtKt.logDebug(sb5.toString(), simpleName5);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uriBuilder.toString()));
            // NEW_TASK allows starting from a non-activity context; CLEAR_TOP with SINGLE_TOP
            // brings an existing instance of the target forward, clearing activities above it,
            // instead of creating another.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 9973 and FLAG_UPDATE_CURRENT are passed to the ContextKt helper; with
            // that flag, a PendingIntent matching an earlier one is updated in place rather than
            // duplicated.
            return ContextKt.getPendingActivity(context2, 9973, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } catch (JsonSyntaxException e) {
            // The exception text is logged at error level, and the notification gets no tap
            // action.
            ExtKt.logError("makeNotificationIntent.catch: { e: " + e, "WhoWho");
            return null;
        }
    }

    @Override // one.adconnection.sdk.internal.BaseNotificationBuilder
    public String getContentText() {
        String string = this.context.getString(R.string.noti_detection_result_content_deep_inspection);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // one.adconnection.sdk.internal.BaseNotificationBuilder
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.noti_detection_result_title_deep_inspection);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
