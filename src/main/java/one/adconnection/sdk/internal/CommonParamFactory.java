/*
 * Assembles a CommonParam snapshot of the device, the app and two stored user settings in one
 * static call. Platform release, model, network type, language, screen size, time zone, SIM state
 * and phone type come from Build, from the app instance through ContextKt, and from Utils. The
 * country code and ad ID are read from AppSharedPreferences. Each stored read is wrapped so that a
 * missing or unreadable value becomes a default ("82" for country, empty string for the ad ID)
 * instead of an exception. Nothing is cached, so each call reads every source again.
 */
package one.adconnection.sdk.internal;

import android.os.Build;

import com.google.gson.Gson;
import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.dto.CommonParam;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.util.Utils;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class CommonParamFactory {
    /**
     * The preferences holder is the only input; every other value is looked up when the method is
     * called.
     */
    public static final CommonParam createCommonParam(AppSharedPreferences appSharedPreferences) {
        String platformVersion = Build.VERSION.RELEASE;
        // The version name gets an "L" prefix, so a version name of 6.2.1 yields "L6.2.1".
        String applicationVersion = "L" + ContextKt.getAppVersionName(WhoWhoApp.Companion.getInstance());
        // The device-type string is fixed and is sent whatever model Build.MODEL reports.
        String deviceType = "LG";
        String deviceModel = Build.MODEL;

        // Typed preference read: a failed read yields null.
        Object storedCountry;
        // The class-equality chain picks a SharedPreferences getter by the requested value type.
        // Since String is requested here, the getString branch is the one taken for the country
        // key.
        if (Intrinsics.areEqual(String.class, String.class)) {
            try {
                // getString throws ClassCastException if the key holds a non-string value, and the
                // catch below turns that, or any other failure, into null.
                String string = appSharedPreferences.getSharedPreferences().getString("SPU_K_COUNTRY", null);
                // A missing key returns null, and the instanceof test keeps it null.
                storedCountry = !(string instanceof String) ? null : string;
            } catch (Throwable e) {
                storedCountry = null;
            }
        } else if (Intrinsics.areEqual(String.class, Integer.class)) {
            try {
                Integer integer = appSharedPreferences.getSharedPreferences().getInt("SPU_K_COUNTRY", -1);
                storedCountry = (String) (Object) (!((Object) integer instanceof String) ? null : integer);
            } catch (Throwable e) {
                storedCountry = null;
            }
        } else if (Intrinsics.areEqual(String.class, Long.class)) {
            try {
                Long longValue = appSharedPreferences.getSharedPreferences().getLong("SPU_K_COUNTRY", -1L);
                storedCountry = (String) (Object) (!((Object) longValue instanceof String) ? null : longValue);
            } catch (Throwable e) {
                storedCountry = null;
            }
        } else if (Intrinsics.areEqual(String.class, Float.class)) {
            try {
                Float floatValue = appSharedPreferences.getSharedPreferences().getFloat("SPU_K_COUNTRY", -1.0F);
                storedCountry = (String) (Object) (!((Object) floatValue instanceof String) ? null : floatValue);
            } catch (Throwable e) {
                storedCountry = null;
            }
        } else if (Intrinsics.areEqual(String.class, Boolean.class)) {
            try {
                Boolean booleanValue = appSharedPreferences.getSharedPreferences().getBoolean("SPU_K_COUNTRY", false);
                storedCountry = (String) (Object) (!((Object) booleanValue instanceof String) ? null : booleanValue);
            } catch (Throwable e) {
                storedCountry = null;
            }
        } else if (Intrinsics.areEqual(String.class, Set.class)) {
            try {
                Set<String> stringSet = appSharedPreferences.getSharedPreferences().getStringSet("SPU_K_COUNTRY", null);
                storedCountry = (String) (Object) (!((Object) stringSet instanceof String) ? null : stringSet);
            } catch (Throwable e) {
                storedCountry = null;
            }
        } else {
            // Types with no direct getter are stored as JSON and decoded with Gson. An Exception
            // while decoding logs the key and overwrites it with null so later reads stop failing,
            // whereas any other Throwable surfaces as IllegalArgumentException.
            try {
                String string = appSharedPreferences.getSharedPreferences().getString("SPU_K_COUNTRY", null);
                if (string != null) {
                    storedCountry = new Gson().fromJson(string, String.class);
                } else {
                    storedCountry = null;
                }
            } catch (Exception e) {
                ExtKt.logDebug("Json parsing failed. Remove data for " + "SPU_K_COUNTRY" + ".", "WhoWho");
                appSharedPreferences.set("SPU_K_COUNTRY", null);
                storedCountry = null;
            } catch (Throwable e) {
                throw new IllegalArgumentException();
            }
        }
        String storedCountryCode = (String) storedCountry;
        // The country falls back to "82" when the key is absent or the read failed.
        String countryCode = storedCountryCode == null ? "82" : storedCountryCode;

        // All context-based lookups below use the application instance rather than an activity, so
        // they reflect app-wide state.
        WhoWhoApp.Companion app = WhoWhoApp.Companion;
        String communicationNetworkType = ContextKt.getCommunicationNetworkType(app.getInstance());
        Utils utils = Utils.INSTANCE;
        String language = utils.getLanguage();
        int appVersionCode = ContextKt.getAppVersionCode(app.getInstance());
        int screenWidth = ContextKt.getScreenWidth(app.getInstance());
        int screenHeight = ContextKt.getScreenHeight(app.getInstance());
        String timeZoneId = utils.getTimeZoneId();
        // simState and phoneType are raw ints from ContextKt, passed into CommonParam without any
        // mapping.
        int simState = ContextKt.getSimState(app.getInstance());
        int phoneType = ContextKt.getPhoneType(app.getInstance());

        // The stored ad ID key goes through the same typed-read pattern as the country code.
        Object storedAdid;
        if (Intrinsics.areEqual(String.class, String.class)) {
            try {
                String string = appSharedPreferences.getSharedPreferences().getString("SPU_ADID", null);
                storedAdid = !(string instanceof String) ? null : string;
            } catch (Throwable e) {
                storedAdid = null;
            }
        } else if (Intrinsics.areEqual(String.class, Integer.class)) {
            try {
                Integer integer = appSharedPreferences.getSharedPreferences().getInt("SPU_ADID", -1);
                storedAdid = (String) (Object) (!((Object) integer instanceof String) ? null : integer);
            } catch (Throwable e) {
                storedAdid = null;
            }
        } else if (Intrinsics.areEqual(String.class, Long.class)) {
            try {
                Long longValue = appSharedPreferences.getSharedPreferences().getLong("SPU_ADID", -1L);
                storedAdid = (String) (Object) (!((Object) longValue instanceof String) ? null : longValue);
            } catch (Throwable e) {
                storedAdid = null;
            }
        } else if (Intrinsics.areEqual(String.class, Float.class)) {
            try {
                Float floatValue = appSharedPreferences.getSharedPreferences().getFloat("SPU_ADID", -1.0F);
                storedAdid = (String) (Object) (!((Object) floatValue instanceof String) ? null : floatValue);
            } catch (Throwable e) {
                storedAdid = null;
            }
        } else if (Intrinsics.areEqual(String.class, Boolean.class)) {
            try {
                Boolean booleanValue = appSharedPreferences.getSharedPreferences().getBoolean("SPU_ADID", false);
                storedAdid = (String) (Object) (!((Object) booleanValue instanceof String) ? null : booleanValue);
            } catch (Throwable e) {
                storedAdid = null;
            }
        } else if (Intrinsics.areEqual(String.class, Set.class)) {
            try {
                Set<String> stringSet = appSharedPreferences.getSharedPreferences().getStringSet("SPU_ADID", null);
                storedAdid = (String) (Object) (!((Object) stringSet instanceof String) ? null : stringSet);
            } catch (Throwable e) {
                storedAdid = null;
            }
        } else {
            try {
                String string = appSharedPreferences.getSharedPreferences().getString("SPU_ADID", null);
                if (string != null) {
                    storedAdid = new Gson().fromJson(string, String.class);
                } else {
                    storedAdid = null;
                }
            } catch (Exception e) {
                ExtKt.logDebug("Json parsing failed. Remove data for " + "SPU_ADID" + ".", "WhoWho");
                appSharedPreferences.set("SPU_ADID", null);
                storedAdid = null;
            } catch (Throwable e) {
                throw new IllegalArgumentException();
            }
        }
        String storedAdidValue = (String) storedAdid;
        // A missing ad ID becomes an empty string, so CommonParam never receives a null adid.
        String adid = storedAdidValue == null ? "" : storedAdidValue;

        // The arguments are positional: deviceType goes sixth, after communicationNetworkType and
        // not next to deviceModel. Reordering the locals or the constructor parameters would
        // silently swap fields.
        return new CommonParam(platformVersion, applicationVersion, deviceModel, countryCode, communicationNetworkType, deviceType, language, appVersionCode, screenWidth, screenHeight, timeZoneId, simState, phoneType, adid);
    }
}
