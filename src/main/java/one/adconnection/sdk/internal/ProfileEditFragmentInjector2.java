/*
 * Sets the preferences and analytics fields on the profile edit fragment. Each static inject
 * method writes its value straight into the fragment's prefs or analyticsUtil field. The instance
 * only stores two providers, and neither method uses them.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.profile.ProfileEditFragment;
import javax.inject.Provider;

public final class ProfileEditFragmentInjector2 {
	private final Provider prefsProvider;
	private final Provider analyticsProvider;

	public ProfileEditFragmentInjector2(Provider prefsProvider, Provider analyticsProvider) {
		this.prefsProvider = prefsProvider;
		this.analyticsProvider = analyticsProvider;
	}

	public static void injectPreferences(ProfileEditFragment finalInstance, AppSharedPreferences value) {
		finalInstance.prefs = value;
	}

	public static void injectAnalytics(ProfileEditFragment finalInstance, AnalyticsUtil value) {
		finalInstance.analyticsUtil = value;
	}
}
