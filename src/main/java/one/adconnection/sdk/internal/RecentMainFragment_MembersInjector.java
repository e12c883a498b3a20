/*
 * Keeps providers for preferences, an adapter repository and analytics, and exposes static methods
 * that assign each dependency directly to a RecentMainFragment field. The static setters need no
 * injector instance, and because they write fields directly, those fields must be reachable from
 * this package.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.recent.RecentMainFragment;
import javax.inject.Provider;

public final class RecentMainFragment_MembersInjector {
    private final Provider prefsProvider;

    private final Provider adapterRepositoryProvider;

    private final Provider analyticsUtilProvider;

    /**
     * Providers are taken in the order preferences, adapter repository, analytics, and stored as
     * given.
     */
    public RecentMainFragment_MembersInjector(
            Provider prefsProvider,
            Provider adapterRepositoryProvider,
            Provider analyticsUtilProvider) {
        this.prefsProvider = prefsProvider;
        this.adapterRepositoryProvider = adapterRepositoryProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    /**
     * The adapter goes into the field named appHelper, not into a field named after the adapter.
     */
    public static void injectAdapter(RecentMainFragment instance, AdapterRepository adapter) {
        instance.appHelper = adapter;
    }

    public static void injectAnalyticsUtil(RecentMainFragment instance,
                                           AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }

    public static void injectPreferences(RecentMainFragment instance, AppSharedPreferences prefs) {
        instance.appSharedPreferences = prefs;
    }
}
