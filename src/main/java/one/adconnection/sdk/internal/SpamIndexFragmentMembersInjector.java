/*
 * Keeps analytics and statistics providers and offers static setters that write each dependency
 * into a SpamIndexFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.spam.index.SpamIndexFragment;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class SpamIndexFragmentMembersInjector {

    private final Provider analyticsProvider;
    private final Provider staticsProvider;

    public SpamIndexFragmentMembersInjector(Provider analyticsProvider, Provider staticsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.staticsProvider = staticsProvider;
    }

    /**
     * Writes the field named analytics. Like injectStaticsUtil, it overwrites any earlier value
     * and can run in either order.
     */
    public static void injectAnalyticsUtil(SpamIndexFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analytics = analyticsUtil;
    }

    public static void injectStaticsUtil(SpamIndexFragment instance, StaticsUtil staticsUtil) {
        instance.staticsUtil = staticsUtil;
    }
}
