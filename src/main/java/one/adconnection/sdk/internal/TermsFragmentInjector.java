/*
 * Member-injection helper for TermsFragment. The static methods assign the analytics and
 * preferences objects directly to the fragment's fields, while the constructor only stores two
 * providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.account.term.TermsFragment;
import javax.inject.Provider;

public final class TermsFragmentInjector {
    private final Provider prefsProvider;
    private final Provider analyticsProvider;

    public TermsFragmentInjector(Provider prefsProvider, Provider analyticsProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * This is a plain field assignment, so calling it again replaces the earlier value.
     */
    public static void injectAnalytics(TermsFragment fragment, AnalyticsUtil util) {
        fragment.analytics = util;
    }

    public static void injectPreferences(TermsFragment fragment, AppSharedPreferences prefs) {
        fragment.prefs = prefs;
    }
}
