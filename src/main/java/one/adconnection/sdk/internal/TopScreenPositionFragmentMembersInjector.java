/*
 * Member injector for TopScreenPositionFragment that sets its analytics and prefs fields through
 * two static methods, which work independently of each other and of any injector instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.phone.screen.TopScreenPositionFragment;

public final class TopScreenPositionFragmentMembersInjector {
    private final Provider analyticsProvider;
    private final Provider prefsProvider;

    /**
     * The preferences provider comes first and the analytics provider second, the reverse of the
     * field declaration order.
     */
    public TopScreenPositionFragmentMembersInjector(Provider prefsProvider, Provider analyticsProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Direct field write with no null check; a null argument is stored as it is.
     */
    public static void injectAnalytics(TopScreenPositionFragment fragment, AnalyticsUtil analytics) {
        fragment.analytics = analytics;
    }

    /**
     * Like injectAnalytics, this assigns the field directly and keeps whatever value it is given.
     */
    public static void injectPreferences(TopScreenPositionFragment fragment, AppSharedPreferences preferences) {
        fragment.prefs = preferences;
    }
}
