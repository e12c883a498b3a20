/*
 * Sets a PointTermsFragment's prefs field from the preferences passed to the static
 * injectPreferences; the Provider given to the constructor is stored but not used by this code.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.term.point.PointTermsFragment;
import javax.inject.Provider;

public final class PointTermsFragmentInjector {
	private final Provider prefsProvider;

	public PointTermsFragmentInjector(Provider prefsProvider) {
		this.prefsProvider = prefsProvider;
	}

	public static void injectPreferences(PointTermsFragment fragment, AppSharedPreferences preferences) {
		fragment.prefs = preferences;
	}
}
