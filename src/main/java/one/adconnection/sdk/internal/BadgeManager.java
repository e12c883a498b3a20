/*
 * Computes the launcher badge count and hands it to applyBadge. updateBadge is the entry point. It
 * records in the shared enabled flag whether the upper-cased device model supports badges, then
 * reads a stored boolean flag. Only when that flag and the badge setting in Utils are both on does
 * it call syncBadgeCount. syncBadgeCount reads a stored integer code for logging, rebuilds
 * badgeMap and subtracts the entries already marked true in badgeStates. All state is static on
 * the single INSTANCE, so every caller shares the same flag, maps and last count.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.util.Utils;

import dagger.hilt.android.EntryPointAccessors;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeManager {
    /**
     * Rewritten by every updateBadge call; syncBadgeCount returns 0 while it is false, so a count
     * comes back only after updateBadge has found a supported model.
     */
    private static boolean enabled;

    /**
     * Only instance; the private constructor keeps other code from creating more, though all state
     * here is static anyway.
     */
    public static final BadgeManager INSTANCE = new BadgeManager();

    /**
     * Last count passed to applyBadge, clamped by updateBadge to zero or more.
     */
    private static int badgeCount = 0;

    /**
     * Keys mapped to Boolean.TRUE count as already seen and are subtracted in syncBadgeCount; keys
     * that are missing or mapped to false still count.
     */
    private static HashMap badgeStates = new HashMap();

    /**
     * Replaced on each syncBadgeCount call with the map from createBadgeMap; its size is the
     * starting count.
     */
    private static HashMap badgeMap = new HashMap();

    private static final String deviceModel;

    static {
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        // Locale.ROOT keeps the upper-casing independent of the device language, so the string
        // checked in updateBadge is the same on every locale, including ones such as Turkish where
        // default rules upper-case the letter i differently.
        String upperModel = model.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperModel, "toUpperCase(...)");
        deviceModel = upperModel;
    }

    private BadgeManager() {
    }

    /**
     * Returns a new empty map on each call, so with this body syncBadgeCount starts from a size of
     * 0.
     */
    private final HashMap createBadgeMap(Context context) {
        return new HashMap();
    }

    private final void applyBadge(Context context, int count) {
    }
    
    /**
     * Returns how many badge keys are not yet marked seen, or 0 when context is null or the
     * enabled flag is off; preferences are read only after that guard passes.
     */
    private final int syncBadgeCount(Context context) {
        if (context == null || !enabled) {
            return 0;
        } else {
            // Preferences come from the Hilt entry point on the application instance, not from the
            // passed context, so the result does not depend on which context the caller supplies.
            Context applicationContext = WhoWhoApp.Companion.getInstance().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            PreferenceInterface interfaceEntryPoint = EntryPointAccessors.fromApplication(applicationContext, PreferenceInterface.class);
            AppSharedPreferences appSharedPreferences = interfaceEntryPoint.getAppSharedPreference();

            Object value;
            // Each test compares two fixed class literals, so only the Integer.class branch can be
            // true, and that branch is where the stored value is actually read.
            boolean isString = Intrinsics.areEqual(Integer.class, String.class);
            if (isString) {
                try {
                    String string = appSharedPreferences.getSharedPreferences().getString("SPU_K_OEM_MANUFACTURE_CODE", null);
                    boolean instance = (Object) string instanceof Integer;
                    if (!instance) {
                        string = null;
                    }

                    value = (Integer) (Object) (string);
                } catch (Throwable e) {
                    value = null;
                }
            } else if (Intrinsics.areEqual(Integer.class, Integer.class)) {
                try {
                    // getInt returns -1 when the key is absent; an exception, such as a
                    // ClassCastException when the key holds another type, leaves value null.
                    value = Integer.valueOf(appSharedPreferences.getSharedPreferences().getInt("SPU_K_OEM_MANUFACTURE_CODE", -1));
                } catch (Throwable e) {

                    value = null;
                }

            } else if (Intrinsics.areEqual(Integer.class, Long.class)) {
                try {
                    Long long_ = Long.valueOf(appSharedPreferences.getSharedPreferences().getLong("SPU_K_OEM_MANUFACTURE_CODE", -1L));

                    boolean instance = (Object) long_ instanceof Integer;
                    if (!instance) {
                        long_ = null;
                    }

                    value = (Integer) (Object) (long_);
                } catch (Throwable e) {

                    value = null;
                }
            } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
                try {
                    Float float_ = Float.valueOf(appSharedPreferences.getSharedPreferences().getFloat("SPU_K_OEM_MANUFACTURE_CODE", -1.0f));

                    boolean instance = (Object) float_ instanceof Integer;
                    if (!instance) {
                        float_ = null;
                    }

                    value = (Integer) (Object) (float_);
                } catch (Throwable e) {

                    value = null;
                }
            } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
                try {
                    Boolean bool = Boolean.valueOf(appSharedPreferences.getSharedPreferences().getBoolean("SPU_K_OEM_MANUFACTURE_CODE", false));

                    boolean instance = (Object) bool instanceof Integer;
                    if (!instance) {
                        bool = null;
                    }

                    value = (Integer) (Object) (bool);
                } catch (Throwable e) {

                    value = null;
                }
            } else if (Intrinsics.areEqual(Integer.class, Set.class)) {
                try {
                    Set<String> stringSet = appSharedPreferences.getSharedPreferences().getStringSet("SPU_K_OEM_MANUFACTURE_CODE", null);
                    boolean instance = (Object) stringSet instanceof Integer;
                    if (!instance) {
                        stringSet = null;
                    }

                    value = (Integer) (Object) (stringSet);
                } catch (Throwable e) {

                    value = null;
                }
            } else {
                try {
                    String string = appSharedPreferences.getSharedPreferences().getString("SPU_K_OEM_MANUFACTURE_CODE", null);
                    if (string != null) {
                        Gson gson = new Gson();
                        Integer integer = gson.fromJson(string, Integer.class);
                        if (integer != null) {
                            value = integer;
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                } catch (Exception e) {
                    // On a Gson parse failure the stored entry is cleared so the next read does
                    // not fail the same way.
                    ExtKt.logError("Json parsing failed. Remove data for SPU_K_OEM_MANUFACTURE_CODE.", "WhoWho");
                    appSharedPreferences.set("SPU_K_OEM_MANUFACTURE_CODE", null);
                    value = null;
                } catch (Throwable e) {
                    throw new IllegalArgumentException();
                }
            }

            // A null value from a failed read becomes -1; the code is only written to the debug
            // log and does not change the count.
            Integer manufactureCode = (Integer) (value);
            if (manufactureCode == null) {
                manufactureCode = -1;
            }

            // Rebuilt on every call, so entries from an earlier sync never carry over.
            badgeMap = createBadgeMap(context);

            int realCount = badgeMap.size();

            // 이미 확인된 배지는 개수에서 제외
            if (realCount != 0) {
                Set keys = badgeMap.keySet();
                for (String key : (Iterable<String>) keys) {
                    // Example: three keys in badgeMap with one of them mapped to true in
                    // badgeStates gives 3 - 1 = 2; the loop is skipped when the map is empty.
                    Boolean bool = (Boolean) (badgeStates.get(key));
                    if (bool != null && bool) {
                        realCount--;
                    }

                }

            }

            ExtKt.logDebug("syncBadge realCount " + realCount + " manufactureCode" + manufactureCode, "WhoWho");
            return realCount;
        }

    }


    /**
     * Returns 0 right away on an unsupported model. Otherwise it computes the count, stores it in
     * badgeCount and passes it to applyBadge. The return value is 0 on both paths and does not
     * carry the count.
     */
    public final int updateBadge(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        Utils util = Utils.INSTANCE;
        // deviceModel is fixed when the class loads; enabled is rewritten here on every call, and
        // set to false when the model is unsupported.
        boolean supported = util.isBadgeSupportedModel(deviceModel);
        enabled = supported;
        if (!supported) {
            return 0;
        } else {
            Context applicationContext = WhoWhoApp.Companion.getInstance().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            PreferenceInterface interfaceEntryPoint = EntryPointAccessors.fromApplication(applicationContext, PreferenceInterface.class);
            AppSharedPreferences appSharedPreferences = interfaceEntryPoint.getAppSharedPreference();
            Object value;

            // As in syncBadgeCount, the class-literal tests make the Boolean.class branch the only
            // one that runs.
            boolean isString = Intrinsics.areEqual(Boolean.class, String.class);
            if (isString) {
                try {
                    String str = appSharedPreferences.getSharedPreferences().getString("SPU_K_IS_APP_FIRST", null);
                    boolean instance = (Object) str instanceof Boolean;
                    if (!instance) {
                        str = null;
                    }

                    value = (Boolean) (Object) (str);
                } catch (Throwable th) {
                    value = null;
                }
            } else if (Intrinsics.areEqual(Boolean.class, Integer.class)) {
                try {
                    Integer integer = appSharedPreferences.getSharedPreferences().getInt("SPU_K_IS_APP_FIRST", -1);
                    boolean instance = (Object) integer instanceof Boolean;
                    if (!instance) {
                        integer = null;
                    }

                    value = (Boolean) (Object) (integer);
                } catch (Throwable e) {

                    value = null;
                }

            } else if (Intrinsics.areEqual(Boolean.class, Long.class)) {
                try {
                    Long long_ = appSharedPreferences.getSharedPreferences().getLong("SPU_K_IS_APP_FIRST", -1L);
                    boolean instance = (Object) long_ instanceof Boolean;
                    if (!instance) {
                        long_ = null;
                    }

                    value = (Boolean) (Object) (long_);
                } catch (Throwable e) {

                    value = null;
                }


            } else if (Intrinsics.areEqual(Boolean.class, Float.class)) {
                try {
                    Float float_ = appSharedPreferences.getSharedPreferences().getFloat("SPU_K_IS_APP_FIRST", -1.0f);
                    boolean instance = (Object) float_ instanceof Boolean;
                    if (!instance) {
                        float_ = null;
                    }

                    value = (Boolean) (Object) (float_);
                } catch (Throwable th) {

                    value = null;
                }

            } else if (Intrinsics.areEqual(Boolean.class, Boolean.class)) {
                try {
                    // getBoolean falls back to false when the key is absent, so with no stored
                    // flag no badge count is computed.
                    value = appSharedPreferences.getSharedPreferences().getBoolean("SPU_K_IS_APP_FIRST", false);
                } catch (Throwable e) {

                    value = null;
                }
            } else if (Intrinsics.areEqual(Boolean.class, Set.class)) {
                try {
                    Set<String> stringSet = appSharedPreferences.getSharedPreferences().getStringSet("SPU_K_IS_APP_FIRST", null);
                    boolean isBoolean = (Object) stringSet instanceof Boolean;
                    if (!isBoolean) {
                        stringSet = null;
                    }

                    value = (Boolean) (Object) (stringSet);
                } catch (Throwable e) {

                    value = null;
                }

            } else {
                try {
                    String string = appSharedPreferences.getSharedPreferences().getString("SPU_K_IS_APP_FIRST", null);
                    if (string != null) {
                        Gson gson = new Gson();
                        Boolean bool_ = gson.fromJson(string, Boolean.class);
                        if (bool_ != null) {
                            value = bool_;
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                } catch (Exception e) {
                    ExtKt.logError("Json parsing failed. Remove data for SPU_K_IS_APP_FIRST.", "WhoWho");
                    appSharedPreferences.set("SPU_K_IS_APP_FIRST", null);
                    value = null;
                } catch (Throwable e) {
                    throw new IllegalArgumentException();
                }

            }

            Boolean storedAppFirst = (Boolean) (value);
            // A null from a failed read is treated as false.
            boolean isAppFirst = storedAppFirst != null ? storedAppFirst : false;
            // The || short-circuits, so syncBadgeCount and its preference read run only when Utils
            // reports badges enabled and the stored flag is true.
            int count = (!util.isBadgeEnabled() || !isAppFirst ? 0 : syncBadgeCount(context));

            // Negative counts become 0, for example -1 becomes 0, so applyBadge never receives a
            // negative number.
            badgeCount = count < 0 ? 0 : count;
            applyBadge(context, badgeCount);

            return 0;
        }

    }

    /**
     * Only rejects a null argument through the Kotlin null check and writes nothing.
     */
    public final void logDebug(String paramString) {
        Intrinsics.checkNotNullParameter(paramString, "paramString");
    }
}
