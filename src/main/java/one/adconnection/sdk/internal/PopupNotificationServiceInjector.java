package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.VpAdsForSpamUseCase;
import com.melvevex.whowho.service.PopupNotificationService;

/**
 * Field injector for PopupNotificationService. Each static method overwrites one field of the
 * given instance, and calling it again replaces the previous value.
 */
public final class PopupNotificationServiceInjector
{
    private final DependencyProvider prefsProvider;
    private final DependencyProvider analyticsProvider;
    private final DependencyProvider vpAdsForSpamUseCaseProvider;

    /**
     * The providers are stored without null checks.
     */
    public PopupNotificationServiceInjector(DependencyProvider prefsProvider, DependencyProvider analyticsProvider, DependencyProvider vpAdsForSpamUseCaseProvider)
    {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
        this.vpAdsForSpamUseCaseProvider = vpAdsForSpamUseCaseProvider;
    }

    public static void injectAnalyticsUtil(PopupNotificationService instance, AnalyticsUtil analyticsUtil)
    {
        instance.analytics = analyticsUtil;
    }

    public static void injectAppSharedPreferences(PopupNotificationService instance, AppSharedPreferences appSharedPreferences)
    {
        instance.prefs = appSharedPreferences;
    }

    public static void injectVpAdsForSpamUseCase(PopupNotificationService instance, VpAdsForSpamUseCase vpAdsForSpamUseCase)
    {
        instance.vpAdsForSpamUseCase = vpAdsForSpamUseCase;
    }
}
