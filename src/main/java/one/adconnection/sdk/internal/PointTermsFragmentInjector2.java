/*
 * Sets the preferences and analytics fields on a points terms fragment. The static inject methods
 * assign the given values directly to the fragment's prefs and analyticsUtil fields. The
 * constructor only keeps two providers, which these methods do not read.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.account.term.PointTermsFragment;
import javax.inject.Provider;

public final class PointTermsFragmentInjector2 {
	private final Provider prefsProvider;
	private final Provider analyticsProvider;

	public PointTermsFragmentInjector2(Provider prefsProvider, Provider analyticsProvider) {
		this.prefsProvider = prefsProvider;
		this.analyticsProvider = analyticsProvider;
	}

	public static void injectAnalytics(PointTermsFragment finalInstance, AnalyticsUtil value) {
		finalInstance.analyticsUtil = value;
	}

	public static void injectPreferences(PointTermsFragment finalInstance, AppSharedPreferences value) {
		finalInstance.prefs = value;
	}
}
