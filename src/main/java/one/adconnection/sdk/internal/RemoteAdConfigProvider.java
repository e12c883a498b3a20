/*
 * Decides which ad visibility configuration applies to the current app mode and subscription
 * state, and answers whether the outgoing-call hook is enabled. loadAdRemoteConfig reads the app
 * mode and two subscription flags from app shared preferences and reduces them to a mode suffix.
 * It then fetches the JSON stored under adsVisibleInfoByMode plus that suffix from
 * RemoteConfigManager. When that value is empty it tries the DEFAULT key, and when no config
 * results it builds one of three hard-coded AdRemoteConfig values. isOutgoingHookEnabled calls
 * loadAdRemoteConfig every time, so this class keeps no state between calls.
 */
package one.adconnection.sdk.internal;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.data.vo.AdRemoteConfig;
import com.melvevex.whowho.data.vo.OutgoingNotiInfo;
import com.melvevex.whowho.data.vo.Window;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;
import com.melvevex.whowho.extension.ExtKt;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteAdConfigProvider {
    /**
     * Returns a non-null config: each stage either produces an AdRemoteConfig or leaves null for
     * the next stage, and the built-in stage at the end covers every remaining case. Failures
     * while reading the three preference values are absorbed as null, but an exception from the
     * remote lookup or from Gson parsing of remote JSON passes to the caller.
     */
    private final AdRemoteConfig loadAdRemoteConfig() {
        // The preference store is pulled from the application's Hilt component through
        // PreferenceInterface; this lookup sits outside every try block, so a failure here
        // propagates out of the method.
        AppSharedPreferences appSharedPreference = EntryPointAccessors.fromApplication(WhoWhoApp.Companion.inject().getApplicationContext(), PreferenceInterface.class).getAppSharedPreference();
        // result is shared by the three reads below; each read assigns it on every path before its
        // cast, so a value from one key cannot leak into the next.
        Object result = null;
        // With String as the requested type this first branch runs, reading the mode with
        // getString and a null default.
        if (Intrinsics.areEqual(String.class, String.class)) {
            try {
                // Opening the preferences inside the try means a failure there also yields null,
                // and so the WHOWHO default below, rather than an exception.
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                String string = sharedPreferences.getString("SPU_APP_MODE_KEY", null);
                if (!(string instanceof String)) {
                    string = null;
                }
                result = string;
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(String.class, Integer.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object valueOf = Integer.valueOf(sharedPreferences.getInt("SPU_APP_MODE_KEY", -1));
                if (!(valueOf instanceof String)) {
                    valueOf = null;
                }
                result = valueOf;
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(String.class, Long.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object valueOf = Long.valueOf(sharedPreferences.getLong("SPU_APP_MODE_KEY", -1L));
                if (!(valueOf instanceof String)) {
                    valueOf = null;
                }
                result = valueOf;
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(String.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object valueOf = Float.valueOf(sharedPreferences.getFloat("SPU_APP_MODE_KEY", -1.0f));
                if (!(valueOf instanceof String)) {
                    valueOf = null;
                }
                result = valueOf;
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(String.class, Boolean.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object valueOf = Boolean.valueOf(sharedPreferences.getBoolean("SPU_APP_MODE_KEY", false));
                if (!(valueOf instanceof String)) {
                    valueOf = null;
                }
                result = valueOf;
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(String.class, Set.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object stringSet = sharedPreferences.getStringSet("SPU_APP_MODE_KEY", null);
                if (!(stringSet instanceof String)) {
                    stringSet = null;
                }
                result = stringSet;
            } catch (Throwable th) {
                result = null;
            }
        } else {
            // For types without a direct SharedPreferences getter the value is kept as JSON: a
            // parse Exception logs an error and clears the key so later reads stop failing on it,
            // while any other Throwable becomes IllegalArgumentException.
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                String string = sharedPreferences.getString("SPU_APP_MODE_KEY", null);
                if (string != null) {
                    result = new Gson().fromJson(string, String.class);
                    if (result == null) {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } catch (Exception e) {
                ExtKt.logError("Json parsing failed. Remove data for SPU_APP_MODE_KEY.", "WhoWho");
                appSharedPreference.set("SPU_APP_MODE_KEY", null);
                result = null;
            } catch (Throwable unused) {
                throw new IllegalArgumentException();
            }
        }
        String appMode = (String) result;
        // A missing or unreadable mode is treated as WHOWHO; for example a store with no
        // SPU_APP_MODE_KEY entry goes down the WHOWHO paths for both the remote key and the
        // built-in defaults.
        if (appMode == null) {
            appMode = "WHOWHO";
        }
        // The server subscription flag is read with the same type dispatch; for Boolean it reaches
        // the getBoolean branch below.
        if (Intrinsics.areEqual(Boolean.class, String.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object string = sharedPreferences.getString("SPU_SUBSCRIPTION_FROM_SERVER", null);
                result = (Boolean) (!(string instanceof Boolean) ? null : string);
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Integer.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object valueOf = Integer.valueOf(sharedPreferences.getInt("SPU_SUBSCRIPTION_FROM_SERVER", -1));
                result = (Boolean) (!(valueOf instanceof Boolean) ? null : valueOf);
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Long.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object valueOf = Long.valueOf(sharedPreferences.getLong("SPU_SUBSCRIPTION_FROM_SERVER", -1L));
                result = (Boolean) (!(valueOf instanceof Boolean) ? null : valueOf);
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object valueOf = Float.valueOf(sharedPreferences.getFloat("SPU_SUBSCRIPTION_FROM_SERVER", -1.0f));
                result = (Boolean) (!(valueOf instanceof Boolean) ? null : valueOf);
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Boolean.class)) {
            // A stored flag is read with default false; a read exception leaves null, which the
            // next step also treats as false.
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                result = Boolean.valueOf(sharedPreferences.getBoolean("SPU_SUBSCRIPTION_FROM_SERVER", false));
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Set.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object stringSet = sharedPreferences.getStringSet("SPU_SUBSCRIPTION_FROM_SERVER", null);
                result = (Boolean) (!(stringSet instanceof Boolean) ? null : stringSet);
            } catch (Throwable th) {
                result = null;
            }
        } else {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                String string = sharedPreferences.getString("SPU_SUBSCRIPTION_FROM_SERVER", null);
                if (string != null) {
                    result = new Gson().fromJson(string, Boolean.class);
                    if (result == null) {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } catch (Exception e) {
                ExtKt.logError("Json parsing failed. Remove data for SPU_SUBSCRIPTION_FROM_SERVER.", "WhoWho");
                appSharedPreference.set("SPU_SUBSCRIPTION_FROM_SERVER", null);
                result = null;
            } catch (Throwable unused) {
                throw new IllegalArgumentException();
            }
        }
        Boolean bool = (Boolean) result;
        // An absent or failed flag counts as not subscribed.
        boolean subscribed = bool != null ? bool.booleanValue() : false;
        // The temporary subscription flag follows the identical path and defaults, so either flag
        // alone can mark the user as ad-free below.
        if (Intrinsics.areEqual(Boolean.class, String.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object string = sharedPreferences.getString("SPU_TEMP_SUBSCRIPTION_FROM_SERVER", null);
                result = (Boolean) (!(string instanceof Boolean) ? null : string);
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Integer.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object valueOf = Integer.valueOf(sharedPreferences.getInt("SPU_TEMP_SUBSCRIPTION_FROM_SERVER", -1));
                result = (Boolean) (!(valueOf instanceof Boolean) ? null : valueOf);
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Long.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object valueOf = Long.valueOf(sharedPreferences.getLong("SPU_TEMP_SUBSCRIPTION_FROM_SERVER", -1L));
                result = (Boolean) (!(valueOf instanceof Boolean) ? null : valueOf);
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object valueOf = Float.valueOf(sharedPreferences.getFloat("SPU_TEMP_SUBSCRIPTION_FROM_SERVER", -1.0f));
                result = (Boolean) (!(valueOf instanceof Boolean) ? null : valueOf);
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Boolean.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                result = Boolean.valueOf(sharedPreferences.getBoolean("SPU_TEMP_SUBSCRIPTION_FROM_SERVER", false));
            } catch (Throwable th) {
                result = null;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Set.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                Object stringSet = sharedPreferences.getStringSet("SPU_TEMP_SUBSCRIPTION_FROM_SERVER", null);
                result = (Boolean) (!(stringSet instanceof Boolean) ? null : stringSet);
            } catch (Throwable th) {
                result = null;
            }
        } else {
            try {
                SharedPreferences sharedPreferences = appSharedPreference.getSharedPreferences();
                String string = sharedPreferences.getString("SPU_TEMP_SUBSCRIPTION_FROM_SERVER", null);
                if (string != null) {
                    result = new Gson().fromJson(string, Boolean.class);
                    if (result == null) {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } catch (Exception e) {
                ExtKt.logError("Json parsing failed. Remove data for SPU_TEMP_SUBSCRIPTION_FROM_SERVER.", "WhoWho");
                appSharedPreference.set("SPU_TEMP_SUBSCRIPTION_FROM_SERVER", null);
                result = null;
            } catch (Throwable unused) {
                throw new IllegalArgumentException();
            }
        }
        Boolean bool2 = (Boolean) result;
        boolean tempSubscribed = bool2 != null ? bool2.booleanValue() : false;
        // Any stored mode other than WHOWHO is appended unchanged, so each such mode selects its
        // own remote key even when the user is subscribed.
        String modeSuffix = appMode;
        // In WHOWHO mode any one of three signals switches to ADFREE: for instance isAdfree false,
        // subscribed false and tempSubscribed true gives the key adsVisibleInfoByModeADFREE, while
        // all three false keeps adsVisibleInfoByModeWHOWHO.
        if (Intrinsics.areEqual(appMode, "WHOWHO") && (appSharedPreference.isAdfree() || subscribed || tempSubscribed)) {
            modeSuffix = "ADFREE";
        }
        // Only this lookup and the DEFAULT one below touch remote config; an empty string is
        // handled as no value for the key.
        String configJson = RemoteConfigManager.INSTANCE.getString2("adsVisibleInfoByMode" + modeSuffix);
        // Parsing happens only for a non-empty string; malformed JSON makes Gson throw, and no
        // handler here catches it.
        AdRemoteConfig adRemoteConfig = configJson.length() > 0 ? new Gson().fromJson(configJson, AdRemoteConfig.class) : null;
        // The DEFAULT key is tried only when the mode-specific string is empty; a non-empty string
        // that Gson maps to null, such as the JSON literal null, skips this and falls to the
        // built-in values.
        if (configJson.length() == 0) {
            String defaultConfigJson = RemoteConfigManager.INSTANCE.getString2("adsVisibleInfoByModeDEFAULT");
            // An empty DEFAULT value leaves adRemoteConfig null for the built-in stage.
            if (defaultConfigJson.length() > 0) {
                adRemoteConfig = new Gson().fromJson(defaultConfigJson, AdRemoteConfig.class);
            }
        }
        // Built-in visibility defaults when no remote config could be read
        if (adRemoteConfig == null) {
            // Mode is checked before isAdfree, so any non-WHOWHO mode gets this all-false window
            // set whatever its ad-free or subscription state.
            if (!Intrinsics.areEqual(appMode, "WHOWHO")) {
                // Matches the ad-free default below except that the fourth boolean after the
                // windows is false here and the last argument is true.
                adRemoteConfig = new AdRemoteConfig(new Window(false, false, false, false, false, false, false), new Window(false, false, false, false, false, false, false), new Window(false, false, false, false, false, false, false), new Window(false, false, false, false, false, false, false), false, false, false, false, true, true, true, new OutgoingNotiInfo(true, false), true);
            } else if (appSharedPreference.isAdfree()) {
                adRemoteConfig = new AdRemoteConfig(new Window(false, false, false, false, false, false, false), new Window(false, false, false, false, false, false, false), new Window(false, false, false, false, false, false, false), new Window(false, false, false, false, false, false, false), false, false, false, true, true, true, true, new OutgoingNotiInfo(true, false), false);
            } else {
                // Plain WHOWHO default: the first three windows set their third to sixth flags,
                // the fourth window stays all false, and OutgoingNotiInfo is (true, true) where
                // the other two defaults use (true, false).
                adRemoteConfig = new AdRemoteConfig(new Window(false, false, true, true, true, true, false), new Window(false, false, true, true, true, true, false), new Window(false, false, true, true, true, true, false), new Window(false, false, false, false, false, false, false), true, true, true, true, false, true, true, new OutgoingNotiInfo(true, true), true);
            }
        }
        // Non-null here because the built-in stage assigns a config on every path.
        return adRemoteConfig;
    }

    /**
     * Each call rereads the preferences and remote config through loadAdRemoteConfig, so repeated
     * calls cost the full lookup; the config's outgoing-hook value goes to booleanOrDefault with
     * false as the fallback.
     */
    public final boolean isOutgoingHookEnabled() {
        return SafeValuesKt.booleanOrDefault(loadAdRemoteConfig().getAppSettingOutgoingHook(), false);
    }
}
