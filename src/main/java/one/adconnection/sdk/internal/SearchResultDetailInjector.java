/*
 * Supplies a SearchResultDetailFragment's analytics and preferences fields. The constructor keeps
 * providers for both, and the static methods write a given instance straight into the fragment's
 * field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.search.SearchResultDetailFragment;
import javax.inject.Provider;

public final class SearchResultDetailInjector {

    private final Provider<AnalyticsUtil> analyticsProvider;
    private final Provider<AppSharedPreferences> prefsProvider;

    public SearchResultDetailInjector(
            Provider<AnalyticsUtil> analyticsProvider,
            Provider<AppSharedPreferences> prefsProvider
    ) {
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
    }

    /* -------------------- Static field injection -------------------- */

    public static void injectAnalytics(SearchResultDetailFragment target, AnalyticsUtil analytics) {
        // Assigns without checks, so a null value replaces the field and a null target throws.
        target.analytics = analytics;
    }

    public static void injectPreferences(SearchResultDetailFragment target, AppSharedPreferences preferences) {
        target.preferences = preferences;
    }
}
