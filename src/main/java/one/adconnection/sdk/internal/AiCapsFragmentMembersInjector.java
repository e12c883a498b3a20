/*
 * Dependency-injection helper that assigns an analytics utility and a preferences object directly
 * to fields of an AiCapsFragment. The static inject methods take the values as arguments and need
 * no helper instance; the constructor keeps a provider for each of the two values.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.aicaps.AiCapsFragment;
import javax.inject.Provider;

public final class AiCapsFragmentMembersInjector {
    private final Provider analyticsProvider;
    private final Provider prefsProvider;

    public AiCapsFragmentMembersInjector(Provider analyticsProvider, Provider prefsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
    }

    public static void injectAnalyticsUtil(AiCapsFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analytics = analyticsUtil;
    }

    public static void injectPreferences(AiCapsFragment instance, AppSharedPreferences appSharedPreferences) {
        instance.prefs = appSharedPreferences;
    }
}
