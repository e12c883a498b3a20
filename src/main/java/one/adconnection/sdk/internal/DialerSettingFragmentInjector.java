/*
 * Fills a settings fragment's analytics and preferences fields by assigning them directly. The
 * constructor keeps a provider for each of the two dependencies.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.dialer.DialerSettingFragment;
import javax.inject.Provider;

public final class DialerSettingFragmentInjector {
    private final Provider analyticsProvider;
    private final Provider prefsProvider;

    public DialerSettingFragmentInjector(Provider analyticsProvider, Provider prefsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Static, so the caller passes both the target fragment and the value. Nothing is
     * null-checked, and each call overwrites the field.
     */
    public static void injectAnalytics(DialerSettingFragment dialerSettingFragment, AnalyticsUtil analyticsUtil) {
        dialerSettingFragment.analytics = analyticsUtil;
    }

    public static void injectPreferences(DialerSettingFragment dialerSettingFragment, AppSharedPreferences appSharedPreferences) {
        dialerSettingFragment.prefs = appSharedPreferences;
    }
}
