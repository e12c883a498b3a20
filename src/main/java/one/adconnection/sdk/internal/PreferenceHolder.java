/*
 * Holds the app-wide AppSharedPreferences, fetched once through a Hilt entry point when the class
 * is first loaded. It exposes that one instance as a public static field and through two getters
 * that both return it.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceHolder {
    // Public as well as behind the getter: Kotlin callers read it as PreferenceHolder.appSharedPreferences.
    public static final AppSharedPreferences appSharedPreferences;
    private static final PreferenceInterface preferenceInterface;

    static {
        // Runs at class load, so the application instance must already exist. A null application
        // context fails the check below, and the class then cannot initialise.
        Context applicationContext = WhoWhoApp.Companion.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        preferenceInterface = EntryPointAccessors.fromApplication(applicationContext, PreferenceInterface.class);
        appSharedPreferences = preferenceInterface.getAppSharedPreference();
    }

    public static final AppSharedPreferences getAppSharedPreferences() {
        return appSharedPreferences;
    }

    /**
     * The same preferences under the name other callers use.
     */
    public static final AppSharedPreferences getPreferences() {
        return appSharedPreferences;
    }
}
