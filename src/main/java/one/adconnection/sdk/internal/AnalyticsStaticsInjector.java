/*
 * Holds two providers given to its constructor and offers two static setters that write an
 * AnalyticsUtil and a StaticsUtil straight into a DisableSettingFragment's fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.disable.DisableSettingFragment;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class AnalyticsStaticsInjector {

    private final Provider analyticsProvider;
    private final Provider staticsProvider;

    public AnalyticsStaticsInjector(
            Provider analyticsProvider, Provider staticsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.staticsProvider = staticsProvider;
    }

    /**
     * This is a plain field assignment with no checks, so a null util is stored as given.
     */
    public static void injectAnalyticsUtil(DisableSettingFragment fragment, AnalyticsUtil util) {
        fragment.analytics = util;
    }

    public static void injectStaticsUtil(DisableSettingFragment fragment, StaticsUtil util) {
        fragment.staticsUtil = util;
    }

}
