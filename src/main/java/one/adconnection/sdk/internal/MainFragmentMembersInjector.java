/*
 * Holds providers for a fragment's preferences and analytics, and offers static setters that write
 * the given objects straight into MainFragment's analytics and prefs fields. The setters take
 * their values as arguments rather than from the stored providers, so the caller supplies the
 * objects and the order of injection.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.main.MainFragment;
import javax.inject.Provider;

public final class MainFragmentMembersInjector {
    private final Provider analyticsProvider;
    private final Provider prefsProvider;

    public MainFragmentMembersInjector(Provider prefsProvider, Provider analyticsProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static void injectAnalytics(MainFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analytics = analyticsUtil;
    }

    public static void injectPreferences(
            MainFragment instance,
            AppSharedPreferences appSharedPreferences
    ) {
        instance.prefs = appSharedPreferences;
    }
}
