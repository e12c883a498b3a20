/*
 * Assigns the analytics and preferences fields of a NavigationPopupNotificationService directly.
 * The static inject methods do the writes, while an instance only holds the two Providers it was
 * built with.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.service.callui.navipopup.NavigationPopupNotificationService;
import javax.inject.Provider;

public final class NavigationPopupServiceMembersInjector{

    private final Provider prefsProvider;
    private final Provider analyticsProvider;

    public NavigationPopupServiceMembersInjector(Provider prefsProvider, Provider analyticsProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * A direct field write, so the service must already exist and its field must be visible from
     * this package.
     */
    public static void injectAnalytics(NavigationPopupNotificationService navigationPopupNotificationService, AnalyticsUtil analyticsUtil) {
        navigationPopupNotificationService.analytics = analyticsUtil;
    }

    public static void injectPreferences(NavigationPopupNotificationService navigationPopupNotificationService, AppSharedPreferences appSharedPreferences) {
        navigationPopupNotificationService.preferences = appSharedPreferences;
    }

}
