/*
 * Holds providers for analytics and statics, and exposes static setters that write AnalyticsUtil
 * and StaticsUtil straight into a RealTimeSpamFragment's fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.spam.RealTimeSpamFragment;
import com.melvevex.whowho.statics.StaticsUtil;

public final class RealTimeSpamFragmentInjector {
    private final Provider analyticsProvider;

    private final Provider staticsProvider;

    public RealTimeSpamFragmentInjector(final Provider analyticsProvider, final Provider staticsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.staticsProvider = staticsProvider;
    }

    /**
     * The setters assign directly, so the fragment fields must be accessible from this package.
     */
    public static void injectAnalyticsUtil(final RealTimeSpamFragment instance, final AnalyticsUtil analytics) {
        instance.analytics = analytics;
    }

    public static void injectStaticsUtil(final RealTimeSpamFragment instance, final StaticsUtil statics) {
        instance.statics = statics;
    }
}
