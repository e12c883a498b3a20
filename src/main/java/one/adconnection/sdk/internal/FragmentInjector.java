/*
 * Injection helpers for ProtectServiceAgreeFragment. The static methods write an AnalyticsUtil and
 * an AppSharedPreferences directly into the fragment's fields. An instance only stores two
 * Provider objects, one for analytics and one for preferences.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectServiceAgreeFragment;
import javax.inject.Provider;

public final class FragmentInjector {

    private final Provider analyticsProvider;

    private final Provider prefsProvider;

    public FragmentInjector(Provider analyticsProvider, Provider prefsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
    }


    /**
     * The field is assigned directly, so this must run before the fragment reads analyticsUtil.
     */
    public static void injectAnalytics(ProtectServiceAgreeFragment fragment, AnalyticsUtil analytics) {
        fragment.analyticsUtil = analytics;
    }

    public static void injectPreferences(ProtectServiceAgreeFragment fragment, AppSharedPreferences prefs) {
        fragment.prefs = prefs;
    }


}
