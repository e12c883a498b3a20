/*
 * Writes an analytics helper and a preferences object directly into two fields of a fragment, one
 * static call per field. Because the methods assign the fields directly, those fields must be
 * visible to this package. The constructor only stores the two providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanSearchResultFragment;
import javax.inject.Provider;

public final class AppScanSearchResultFragmentMembersInjector {
    private final Provider analyticsProvider;
    private final Provider prefsProvider;

    public AppScanSearchResultFragmentMembersInjector(Provider analyticsProvider, Provider prefsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
    }

    public static void injectAnalytics(AppScanSearchResultFragment appScanSearchResultFragment, AnalyticsUtil analyticsUtil) {
        // The value is stored as given, with no null check.
        appScanSearchResultFragment.analytics = analyticsUtil;
    }

    public static void injectPreferences(AppScanSearchResultFragment appScanSearchResultFragment, AppSharedPreferences appSharedPreferences) {
        // The value goes into the fragment's appSharedPreferences field. A second call overwrites
        // the first.
        appScanSearchResultFragment.appSharedPreferences = appSharedPreferences;
    }
}
