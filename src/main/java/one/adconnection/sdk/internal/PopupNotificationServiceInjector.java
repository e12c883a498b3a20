/*
 * Sets three dependencies on a PopupNotificationService by writing its fields directly. Each
 * static inject method assigns one already-resolved value to one field, with no check. The
 * constructor stores one raw Provider for each of the three dependencies.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.VpAdsForSpamUseCase;
import com.melvevex.whowho.service.PopupNotificationService;
import javax.inject.Provider;

public final class PopupNotificationServiceInjector
{
    private final Provider prefsProvider;
    private final Provider analyticsProvider;
    private final Provider vpAdsForSpamUseCaseProvider;

    public PopupNotificationServiceInjector(Provider prefsProvider, Provider analyticsProvider, Provider vpAdsForSpamUseCaseProvider)
    {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
        this.vpAdsForSpamUseCaseProvider = vpAdsForSpamUseCaseProvider;
    }

    /**
     * Replaces any value already in the field. The service's analytics field must be writable from
     * this package.
     */
    public static void injectAnalyticsUtil(PopupNotificationService instance, AnalyticsUtil analyticsUtil)
    {
        instance.analytics = analyticsUtil;
    }

    /**
     * Replaces any value already in the service's prefs field.
     */
    public static void injectAppSharedPreferences(PopupNotificationService instance, AppSharedPreferences appSharedPreferences)
    {
        instance.prefs = appSharedPreferences;
    }

    /**
     * Replaces any value already in the service's vpAdsForSpamUseCase field.
     */
    public static void injectVpAdsForSpamUseCase(PopupNotificationService instance, VpAdsForSpamUseCase vpAdsForSpamUseCase)
    {
        instance.vpAdsForSpamUseCase = vpAdsForSpamUseCase;
    }
}
