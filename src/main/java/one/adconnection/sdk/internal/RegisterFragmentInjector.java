/*
 * Holds providers for preferences and analytics, and exposes static setters that assign
 * AppSharedPreferences and AnalyticsUtil directly to a RegisterFragment's fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.register.RegisterFragment;

public final class RegisterFragmentInjector {
    private final Provider prefsProvider;

    private final Provider analyticsProvider;

    public RegisterFragmentInjector(final Provider prefsProvider, final Provider analyticsProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * The setters do not read the stored providers, so callers supply the values themselves.
     */
    public static void injectPreferences(final RegisterFragment instance, final AppSharedPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalyticsUtil(final RegisterFragment instance, final AnalyticsUtil analytics) {
        instance.analytics = analytics;
    }
}
