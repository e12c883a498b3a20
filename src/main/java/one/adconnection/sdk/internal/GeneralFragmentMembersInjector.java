/*
 * Holds analytics and preferences providers and exposes static setters that assign each dependency
 * to a GeneralFragment field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.general.GeneralFragment;
import javax.inject.Provider;

public final class GeneralFragmentMembersInjector {

    private final Provider analyticsProvider;
    private final Provider prefsProvider;

    public GeneralFragmentMembersInjector(Provider analyticsProvider, Provider prefsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Assigns the AnalyticsUtil to the fragment's field named analytics.
     */
    public static void injectAnalyticsUtil(GeneralFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analytics = analyticsUtil;
    }

    /**
     * Overwrites prefs directly; the two setters are independent and can run in any order.
     */
    public static void injectPrefs(GeneralFragment instance, AppSharedPreferences prefs) {
        instance.prefs = prefs;
    }
}
