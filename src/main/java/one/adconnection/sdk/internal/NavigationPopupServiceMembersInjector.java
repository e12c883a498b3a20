package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.service.callui.navipopup.NavigationPopupNotificationService;

public final class NavigationPopupServiceMembersInjector{

    private final DependencyProvider prefsProvider;
    private final DependencyProvider analyticsProvider;

    /**
     * Providers are only stored here; the static methods below take their values directly.
     */
    public NavigationPopupServiceMembersInjector(DependencyProvider prefsProvider, DependencyProvider analyticsProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static void injectAnalytics(NavigationPopupNotificationService navigationPopupNotificationService, AnalyticsUtil analyticsUtil) {
        // Writes straight into the service's field; it must run before the service uses analytics.
        navigationPopupNotificationService.analytics = analyticsUtil;
    }

    public static void injectPreferences(NavigationPopupNotificationService navigationPopupNotificationService, AppSharedPreferences appSharedPreferences) {
        navigationPopupNotificationService.preferences = appSharedPreferences;
    }

}
