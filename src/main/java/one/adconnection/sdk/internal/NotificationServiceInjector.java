/*
 * Supplies a NotificationActionService with its analytics helper, shared preferences and
 * phone-block insert use case. Each static setter writes one dependency straight into the matching
 * field of the service it is given. An instance holds Provider objects for the same three
 * dependencies.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase;
import com.melvevex.whowho.service.NotificationActionService;
import javax.inject.Provider;

public final class NotificationServiceInjector {

    private final Provider analyticsProvider;
    private final Provider prefsProvider;
    private final Provider insertUserPhoneBlockUseCaseProvider;

    /**
     * Stores the three providers in the order analytics, preferences, phone-block use case.
     */
    public NotificationServiceInjector(
            Provider analyticsProvider,
            Provider prefsProvider,
            Provider insertUserPhoneBlockUseCaseProvider
    ) {
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
        this.insertUserPhoneBlockUseCaseProvider = insertUserPhoneBlockUseCaseProvider;
    }

    /**
     * Overwrites any earlier value without checks, so passing null sets the field to null.
     */
    public static void setAnalytics(NotificationActionService notificationActionService, AnalyticsUtil analyticsUtil) {
        notificationActionService.analytics = analyticsUtil;
    }

    public static void setPreferences(NotificationActionService notificationActionService, AppSharedPreferences appSharedPreferences) {
        notificationActionService.prefs = appSharedPreferences;
    }

    public static void setInsertUserPhoneBlockUseCase(NotificationActionService service, InsertUserPhoneBlockUseCase insertUserPhoneBlockUseCase) {
        service.insertUserPhoneBlockUseCase = insertUserPhoneBlockUseCase;
    }

}
