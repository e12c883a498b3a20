package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.phone.screen.TopScreenPositionFragment;

/**
 * Field injectors for TopScreenPositionFragment. Each static method assigns one field directly.
 */
public final class TopScreenPositionFragmentMembersInjector {
    private final cb3 analyticsProvider;
    private final cb3 prefsProvider;

    /**
     * Note the argument order: preferences come first and analytics second, unlike the field
     * order.
     */
    public TopScreenPositionFragmentMembersInjector(cb3 prefsProvider, cb3 analyticsProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static void injectAnalytics(TopScreenPositionFragment fragment, AnalyticsUtil analytics) {
        fragment.analytics = analytics;
    }

    public static void injectPreferences(TopScreenPositionFragment fragment, AppSharedPreferences preferences) {
        fragment.preferences = preferences;
    }
}
