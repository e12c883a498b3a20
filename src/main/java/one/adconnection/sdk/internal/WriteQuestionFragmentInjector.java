/*
 * Holds providers for StaticsUtil, preferences and AnalyticsUtil, and offers static helpers that
 * each assign one dependency directly into a WriteQuestionFragment field, replacing any earlier
 * value. The helpers are independent of each other, so callers may invoke them in any order.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.question.WriteQuestionFragment;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class WriteQuestionFragmentInjector {

    private final Provider staticsProvider;
    private final Provider prefsProvider;
    private final Provider analyticsProvider;

    public WriteQuestionFragmentInjector(Provider staticsProvider, Provider prefsProvider, Provider analyticsProvider) {
        this.staticsProvider = staticsProvider;
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Each helper writes the field directly, so the fragment must expose analytics, prefs and
     * statics as accessible fields.
     */
    public static void injectAnalyticsUtil(WriteQuestionFragment fragment, AnalyticsUtil analyticsUtil) {
        fragment.analytics = analyticsUtil;
    }

    public static void injectPreferences(WriteQuestionFragment fragment, AppSharedPreferences appSharedPreferences) {
        fragment.prefs = appSharedPreferences;
    }

    public static void injectStatics(WriteQuestionFragment fragment, StaticsUtil staticsUtil) {
        fragment.statics = staticsUtil;
    }
}
