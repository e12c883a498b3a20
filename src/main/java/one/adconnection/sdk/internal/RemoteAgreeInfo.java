/*
 * Holds a remotely configured rule for whether a popup should show and decides it against a stored
 * timestamp. The loader parses a JSON string from remote config into an instance with Gson and
 * tags it with the key it was read from. shouldShow needs enable to be true and, unless period is
 * zero, more than period days to have passed since the time saved in app preferences.
 */
package one.adconnection.sdk.internal;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ExtKt;

import java.util.Set;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * KDeal 약관 동의 팝업 원격 설정 정보
 */
public final class RemoteAgreeInfo {
    /**
     * When the JSON omits a field these defaults stay, because Gson builds the object through the
     * no-argument constructor: enable true, period 0, remoteType empty.
     */
    private boolean enable = true;
    /**
     * Days between popups; 0 makes the popup due on every call.
     */
    private int period;
    private boolean isOnlyNewUser;

    private String remoteType = "";

    /**
     * Static setter the loader uses to record which config key produced the instance.
     */
    public static final void setRemoteType(RemoteAgreeInfo info, String paramRemoteType) {
        info.remoteType = paramRemoteType;
    }

    /**
     * Reads the last saved time from preferences under a fixed key as a long and reports the popup
     * due once period whole days have passed since it.
     */
    private boolean isPopupDue() {
        AppSharedPreferences preferences = PreferenceHolder.getAppSharedPreferences();
        Object result;
        Long defaultValue = 0L;
        // Starts as the Long default 0, which stays in place when the read throws.
        Object value = defaultValue;
        // Generic preference read, resolved for a Long value
        if (Intrinsics.areEqual(Long.class, String.class)) {
            try {
                Object stored = preferences.getSharedPreferences()
                        .getString("SPU_KDEAL_AGREE_POPUP_SAVED_TIME", value instanceof String ? (String) value : null);
                value = stored instanceof Long ? (Long) stored : null;
            } catch (Throwable e) {
                // A failed read keeps the default.
            }
        } else if (Intrinsics.areEqual(Long.class, Integer.class)) {
            try {
                SharedPreferences sharedPreferences = preferences.getSharedPreferences();
                Integer integer;
                if (value instanceof Integer) {
                    integer = (Integer) value;
                } else {
                    integer = null;
                }
                Object stored = sharedPreferences.getInt("SPU_KDEAL_AGREE_POPUP_SAVED_TIME",
                        integer != null ? integer.intValue() : -1);
                value = stored instanceof Long ? (Long) stored : null;
            } catch (Throwable e) {
                // A failed read keeps the default.
            }
        } else if (Intrinsics.areEqual(Long.class, Long.class)) {
            try {
                // The default passed is 0 because value is still the non-null default here; a
                // value stored under the key with another type makes getLong throw, and the catch
                // keeps 0.
                value = preferences.getSharedPreferences()
                        .getLong("SPU_KDEAL_AGREE_POPUP_SAVED_TIME", value != null ? defaultValue.longValue() : -1L);
            } catch (Throwable e) {
                // A failed read keeps the default.
            }
        } else if (Intrinsics.areEqual(Long.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = preferences.getSharedPreferences();
                Float f;
                if (value instanceof Float) {
                    f = (Float) value;
                } else {
                    f = null;
                }
                Object stored = sharedPreferences.getFloat("SPU_KDEAL_AGREE_POPUP_SAVED_TIME",
                        f != null ? f.floatValue() : -1.0F);
                value = stored instanceof Long ? (Long) stored : null;
            } catch (Throwable e) {
                // A failed read keeps the default.
            }
        } else if (Intrinsics.areEqual(Long.class, Boolean.class)) {
            try {
                SharedPreferences sharedPreferences = preferences.getSharedPreferences();
                Boolean b;
                if (value instanceof Boolean) {
                    b = (Boolean) value;
                } else {
                    b = null;
                }
                Object stored = sharedPreferences.getBoolean("SPU_KDEAL_AGREE_POPUP_SAVED_TIME",
                        b != null ? b.booleanValue() : false);
                value = stored instanceof Long ? (Long) stored : null;
            } catch (Throwable e) {
                // A failed read keeps the default.
            }
        } else if (Intrinsics.areEqual(Long.class, Set.class)) {
            try {
                Object stored = preferences.getSharedPreferences()
                        .getStringSet("SPU_KDEAL_AGREE_POPUP_SAVED_TIME", value instanceof Set ? (Set) value : null);
                value = stored instanceof Long ? (Long) stored : null;
            } catch (Throwable e) {
                // A failed read keeps the default.
            }
        } else {
            try {
                String string = preferences.getSharedPreferences().getString("SPU_KDEAL_AGREE_POPUP_SAVED_TIME", null);
                if (string != null) {
                    result = new Gson().fromJson(string, Long.class);
                    if (result != null) {
                        value = result;
                    }
                }
            } catch (Exception e) {
                ExtKt.logDebug("Json parsing failed. Remove data for " + "SPU_KDEAL_AGREE_POPUP_SAVED_TIME" + ".", "WhoWho");
                preferences.set("SPU_KDEAL_AGREE_POPUP_SAVED_TIME", null);
                value = null;
            } catch (Throwable e) {
            }
        }
        // longOrDefault turns the boxed value into a primitive with 0 as the fallback, so a key
        // never written behaves like a save at time 0.
        long savedTime = SafeValuesKt.longOrDefault((Long) value, 0L);
        // Checked after the read, so preferences are read even when period is 0; a zero period
        // means due on every call.
        if (period == 0) {
            return true;
        }

        // Example: period 3 gives 3 × 86,400,000 = 259,200,000 ms, so the popup is due only once
        // now passes savedTime + 259,200,000. The 24L makes the product long, so no int period
        // overflows it.
        return System.currentTimeMillis() > savedTime + 24L * 60 * 60 * 1000 * period;
    }

    public final boolean shouldShow() {
        // The && short-circuits, so a disabled rule never reads preferences.
        return enable && isPopupDue();
    }

    @Override
    public String toString() {
        // The remoteType field is printed under the label mRemoteType.
        return "RemoteAgreeInfo{" +
                "enable=" + enable +
                ", period=" + period +
                ", isOnlyNewUser=" + isOnlyNewUser +
                ", mRemoteType='" + remoteType + '\'' +
                '}';
    }

    public static final RemoteAgreeInfoLoader LOADER = new RemoteAgreeInfoLoader(null);

    public static final class RemoteAgreeInfoLoader {
        public RemoteAgreeInfoLoader(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null when the config string is null, blank or the literal text null; a
         * Gson-parsed instance tagged with the key it came from otherwise; and a default instance
         * (enable true, period 0) when reading or parsing throws. Callers must handle null as well
         * as the default.
         */
        public final RemoteAgreeInfo loadFromRemote() {
            RemoteAgreeInfo info;
            try {
                String result = RemoteConfigManager.INSTANCE.getString2("showKdealAgreeInfo");
                boolean isNotEmpty = result != null && !StringsKt.isBlank(result);
                Unit applied = null;
                Unit parsed;
                // The literal string null is treated like missing config, so it never reaches
                // Gson.
                if (isNotEmpty && !Intrinsics.areEqual("null", result)) {
                    info = new Gson().fromJson(result, RemoteAgreeInfo.class);
                    parsed = Unit.INSTANCE;
                } else {
                    info = null;
                    parsed = null;
                }
                new OptionalValue(parsed);
                if (info != null) {
                    RemoteAgreeInfo.setRemoteType(info, "showKdealAgreeInfo");
                    applied = Unit.INSTANCE;
                }
                new OptionalValue(applied);
            } catch (final Exception e) {
                e.getMessage();
                // A failed read or malformed JSON yields a fresh default instance, whose
                // remoteType stays empty because setRemoteType is skipped.
                info = new RemoteAgreeInfo();
            }
            return info;
        }

        private RemoteAgreeInfoLoader() {
        }
    }
}
