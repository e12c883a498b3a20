package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.account.term.TermsFragment;

public final class TermsFragmentInjector {
    private final DependencyProvider prefsProvider;
    private final DependencyProvider analyticsProvider;

    public TermsFragmentInjector(DependencyProvider prefsProvider, DependencyProvider analyticsProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static setters assign fields directly; the provider fields are stored but not used here.
     */
    public static void injectAnalytics(TermsFragment fragment, AnalyticsUtil util) {
        fragment.analyticsUtil = util;
    }

    public static void injectPreferences(TermsFragment fragment, AppSharedPreferences prefs) {
        fragment.appSharedPreferences = prefs;
    }
}
