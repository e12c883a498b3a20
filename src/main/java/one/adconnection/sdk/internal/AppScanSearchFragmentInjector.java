/*
 * Sets the analytics and preferences fields of an AppScanSearchFragment by assigning them
 * directly. The constructor only stores two providers. The static inject methods do the work and
 * need no instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanSearchFragment;
import javax.inject.Provider;

public final class AppScanSearchFragmentInjector {
	private final Provider analyticsProvider;
	private final Provider prefsProvider;

	public AppScanSearchFragmentInjector(Provider analyticsProvider, Provider prefsProvider) {
		this.analyticsProvider = analyticsProvider;
		this.prefsProvider = prefsProvider;
	}

	/**
	 * Overwrites any value already in the field, and stores a null dependency as given.
	 */
	public static void injectAnalytics(AppScanSearchFragment instance, AnalyticsUtil dependency) {
		instance.analytics = dependency;
	}

	public static void injectPreferences(AppScanSearchFragment instance, AppSharedPreferences dependency) {
		instance.preferences = dependency;
	}
}
